/*
 * Declares the client and server bindings for a remote service named gated.AgentService, whose
 * nineteen operations are all unary: one request message in, one response message out, both
 * gated.nano.Gated types encoded by nano protobuf marshallers. Each operation has one static
 * MethodDescriptor fixing its wire path, call type and marshallers, and the three stub classes and
 * bindService all reuse those same descriptors, so both ends agree on names and encoding. Clients
 * get a stub from newStub, newBlockingStub or newFutureStub over a Channel, and each stub method
 * opens a fresh call. A server passes one AgentService implementation to bindService, which routes
 * each incoming call to the matching method.
 */
package gated;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * <pre>
 * 定义用于接入api请求的接口操作
 * </pre>
 */
public class AgentServiceGrpc {

	
  /**
   * Private and empty, so the class is never instantiated and is used only through its static
   * descriptors, factory methods, nested types and bindService.
   */
  private AgentServiceGrpc() {}

  /**
   * bindService registers every method under this name. Each descriptor below spells the same
   * literal separately inside generateFullMethodName, so renaming the service means changing this
   * constant and every one of those literals together, otherwise the registered service and the
   * method paths would no longer match.
   */
  public static final String SERVICE_NAME = "gated.AgentService";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.AppStartEventReq,
      gated.nano.Gated.AppStartEventResp> METHOD_APP_START_EVENT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "AppStartEvent"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.AppStartEventReq>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.AppStartEventReq>() {
                // Factory behind the request marshaller of AppStartEvent, whose wire path
                // gated.AgentService/AppStartEvent comes from generateFullMethodName joining
                // service and method with a slash; the marshaller asks it for an empty message
                // each time it decodes a request.
                public gated.nano.Gated.AppStartEventReq newInstance() {
                  // A new object per decode matters because the marshaller merges the incoming
                  // bytes into whatever this returns; sharing one instance would let concurrent or
                  // later decodes overwrite each other's fields.
                  return new gated.nano.Gated.AppStartEventReq();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.AppStartEventResp>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.AppStartEventResp>() {
                // Response-side factory for AppStartEvent; on the client it supplies the empty
                // AppStartEventResp into which each reply from the server is decoded.
                public gated.nano.Gated.AppStartEventResp newInstance() {
                  // Each reply therefore gets its own object, independent of any other call in
                  // flight on the same channel.
                  return new gated.nano.Gated.AppStartEventResp();
                }
              }));
  /**
   * Descriptor for GuestLink at gated.AgentService/GuestLink. It takes a GuestRequest and answers
   * with an AccountResponse, one of only two pairs here whose response name does not mirror the
   * request name, so a server implementation of guestLink must emit AccountResponse messages.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.GuestRequest,
      gated.nano.Gated.AccountResponse> METHOD_GUEST_LINK =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "GuestLink"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.GuestRequest>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.GuestRequest>() {
                // Supplies the empty GuestRequest that the server decodes each incoming GuestLink
                // request into.
                public gated.nano.Gated.GuestRequest newInstance() {
                  return new gated.nano.Gated.GuestRequest();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.AccountResponse>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.AccountResponse>() {
                // Supplies the empty AccountResponse that a client decodes each GuestLink reply
                // into.
                public gated.nano.Gated.AccountResponse newInstance() {
                  return new gated.nano.Gated.AccountResponse();
                }
              }));
  /**
   * Descriptor for CAPreregister. The constant is written METHOD_CAPREREGISTER, but the wire path
   * keeps its mixed case as gated.AgentService/CAPreregister, and that exact string is what client
   * and server match, so its spelling cannot be changed on one side only.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.CAPreregisterReq,
      gated.nano.Gated.CAPreregisterResp> METHOD_CAPREREGISTER =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "CAPreregister"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.CAPreregisterReq>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.CAPreregisterReq>() {
                // Request factory for CAPreregister; called once for every request message parsed
                // on the server.
                public gated.nano.Gated.CAPreregisterReq newInstance() {
                  return new gated.nano.Gated.CAPreregisterReq();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.CAPreregisterResp>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.CAPreregisterResp>() {
                // Response factory for CAPreregister; called once for every reply parsed on the
                // client.
                public gated.nano.Gated.CAPreregisterResp newInstance() {
                  return new gated.nano.Gated.CAPreregisterResp();
                }
              }));
  /**
   * Descriptor for AccountNameVerify at gated.AgentService/AccountNameVerify. Its response class
   * is AccountNameVerifyRes, ending in Res rather than Resp like most of its neighbours, which
   * matters when looking the type up in gated.nano.Gated.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.AccountNameVerifyReq,
      gated.nano.Gated.AccountNameVerifyRes> METHOD_ACCOUNT_NAME_VERIFY =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "AccountNameVerify"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.AccountNameVerifyReq>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.AccountNameVerifyReq>() {
                // Gives the server a blank AccountNameVerifyReq to fill from each incoming
                // request.
                public gated.nano.Gated.AccountNameVerifyReq newInstance() {
                  return new gated.nano.Gated.AccountNameVerifyReq();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.AccountNameVerifyRes>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.AccountNameVerifyRes>() {
                // Gives the client a blank AccountNameVerifyRes to fill from each reply.
                public gated.nano.Gated.AccountNameVerifyRes newInstance() {
                  return new gated.nano.Gated.AccountNameVerifyRes();
                }
              }));
  /**
   * Descriptor for NicknameVerify at gated.AgentService/NicknameVerify, exchanging
   * NicknameVerifyReq for NicknameVerifyResp; like every descriptor here it is a static final
   * built once when the class initialises and then shared by all stubs and by bindService.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.NicknameVerifyReq,
      gated.nano.Gated.NicknameVerifyResp> METHOD_NICKNAME_VERIFY =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "NicknameVerify"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.NicknameVerifyReq>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.NicknameVerifyReq>() {
                // Empty NicknameVerifyReq into which the server-side marshaller merges each
                // request's bytes.
                public gated.nano.Gated.NicknameVerifyReq newInstance() {
                  return new gated.nano.Gated.NicknameVerifyReq();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.NicknameVerifyResp>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.NicknameVerifyResp>() {
                // Empty NicknameVerifyResp into which the client-side marshaller merges each
                // reply's bytes.
                public gated.nano.Gated.NicknameVerifyResp newInstance() {
                  return new gated.nano.Gated.NicknameVerifyResp();
                }
              }));
  /**
   * Descriptor for AccountRegister at gated.AgentService/AccountRegister, unary,
   * AccountRegisterReq in and AccountRegisterResp out; its name and marshallers must match what
   * the server registers, and both sides take them from this one field.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.AccountRegisterReq,
      gated.nano.Gated.AccountRegisterResp> METHOD_ACCOUNT_REGISTER =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "AccountRegister"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.AccountRegisterReq>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.AccountRegisterReq>() {
                // Request factory for AccountRegister, invoked on each parse so that no two
                // decoded requests share an instance.
                public gated.nano.Gated.AccountRegisterReq newInstance() {
                  return new gated.nano.Gated.AccountRegisterReq();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.AccountRegisterResp>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.AccountRegisterResp>() {
                // Response factory for AccountRegister, invoked on each parse of a reply.
                public gated.nano.Gated.AccountRegisterResp newInstance() {
                  return new gated.nano.Gated.AccountRegisterResp();
                }
              }));
  /**
   * Descriptor for CALogin at gated.AgentService/CALogin; unlike most pairs, its types use the
   * full Request and Response suffixes, CALoginRequest and CALoginResponse.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.CALoginRequest,
      gated.nano.Gated.CALoginResponse> METHOD_CALOGIN =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "CALogin"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.CALoginRequest>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.CALoginRequest>() {
                // Produces the blank CALoginRequest that each incoming login request is decoded
                // into on the server.
                public gated.nano.Gated.CALoginRequest newInstance() {
                  return new gated.nano.Gated.CALoginRequest();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.CALoginResponse>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.CALoginResponse>() {
                // Produces the blank CALoginResponse that each login reply is decoded into on the
                // client.
                public gated.nano.Gated.CALoginResponse newInstance() {
                  return new gated.nano.Gated.CALoginResponse();
                }
              }));
  /**
   * Descriptor for WeiboAuth at gated.AgentService/WeiboAuth. The wire name and the constant
   * METHOD_WEIBO_AUTH spell the method out, while its message types are the abbreviated
   * WBAuthRequest and WBAuthResponse.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.WBAuthRequest,
      gated.nano.Gated.WBAuthResponse> METHOD_WEIBO_AUTH =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "WeiboAuth"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.WBAuthRequest>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.WBAuthRequest>() {
                // Blank WBAuthRequest for the server-side decoder of WeiboAuth requests.
                public gated.nano.Gated.WBAuthRequest newInstance() {
                  return new gated.nano.Gated.WBAuthRequest();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.WBAuthResponse>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.WBAuthResponse>() {
                // Blank WBAuthResponse for the client-side decoder of WeiboAuth replies.
                public gated.nano.Gated.WBAuthResponse newInstance() {
                  return new gated.nano.Gated.WBAuthResponse();
                }
              }));
  /**
   * Descriptor for FacebookAuth at gated.AgentService/FacebookAuth, carrying FBAuthRequest to the
   * server and FBAuthResponse back; as with WeiboAuth, the message names are abbreviated while the
   * wire name is not.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.FBAuthRequest,
      gated.nano.Gated.FBAuthResponse> METHOD_FACEBOOK_AUTH =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "FacebookAuth"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.FBAuthRequest>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.FBAuthRequest>() {
                // Fresh FBAuthRequest per decoded request on the server.
                public gated.nano.Gated.FBAuthRequest newInstance() {
                  return new gated.nano.Gated.FBAuthRequest();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.FBAuthResponse>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.FBAuthResponse>() {
                // Fresh FBAuthResponse per decoded reply on the client.
                public gated.nano.Gated.FBAuthResponse newInstance() {
                  return new gated.nano.Gated.FBAuthResponse();
                }
              }));
  /**
   * Descriptor for AccountTokenRefresh at gated.AgentService/AccountTokenRefresh; its message
   * types, TokenRefreshRequest and TokenRefreshResponse, drop the Account prefix that the wire
   * name carries.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.TokenRefreshRequest,
      gated.nano.Gated.TokenRefreshResponse> METHOD_ACCOUNT_TOKEN_REFRESH =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "AccountTokenRefresh"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.TokenRefreshRequest>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.TokenRefreshRequest>() {
                // Request factory for AccountTokenRefresh; each request parsed on the server
                // starts from this empty message.
                public gated.nano.Gated.TokenRefreshRequest newInstance() {
                  return new gated.nano.Gated.TokenRefreshRequest();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.TokenRefreshResponse>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.TokenRefreshResponse>() {
                // Response factory for AccountTokenRefresh; each reply parsed on the client starts
                // from this empty message.
                public gated.nano.Gated.TokenRefreshResponse newInstance() {
                  return new gated.nano.Gated.TokenRefreshResponse();
                }
              }));
  /**
   * Descriptor for UserLogout at gated.AgentService/UserLogout, unary, UserLogoutReq in and
   * UserLogoutResp out.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.UserLogoutReq,
      gated.nano.Gated.UserLogoutResp> METHOD_USER_LOGOUT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "UserLogout"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.UserLogoutReq>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.UserLogoutReq>() {
                // Empty UserLogoutReq handed to the server-side decoder for each call.
                public gated.nano.Gated.UserLogoutReq newInstance() {
                  return new gated.nano.Gated.UserLogoutReq();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.UserLogoutResp>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.UserLogoutResp>() {
                // Empty UserLogoutResp handed to the client-side decoder for each call.
                public gated.nano.Gated.UserLogoutResp newInstance() {
                  return new gated.nano.Gated.UserLogoutResp();
                }
              }));
  /**
   * Descriptor for RPC at gated.AgentService/RPC. The Java methods bound to it are named rPC in
   * every interface and stub, so the wire name and the method name need different spellings when
   * searched for.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.RPCRequest,
      gated.nano.Gated.RPCResponse> METHOD_RPC =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "RPC"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.RPCRequest>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.RPCRequest>() {
                // Supplies a blank RPCRequest for each request the server decodes under this path.
                public gated.nano.Gated.RPCRequest newInstance() {
                  return new gated.nano.Gated.RPCRequest();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.RPCResponse>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.RPCResponse>() {
                // Supplies a blank RPCResponse for each reply the client decodes under this path.
                public gated.nano.Gated.RPCResponse newInstance() {
                  return new gated.nano.Gated.RPCResponse();
                }
              }));
  /**
   * Descriptor for RecommendedGames at gated.AgentService/RecommendedGames, RecommendedGamesReq in
   * and RecommendedGamesResp out, one request and one reply per call like every operation in this
   * service.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.RecommendedGamesReq,
      gated.nano.Gated.RecommendedGamesResp> METHOD_RECOMMENDED_GAMES =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "RecommendedGames"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.RecommendedGamesReq>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.RecommendedGamesReq>() {
                // Request factory for RecommendedGames, called on every server-side parse.
                public gated.nano.Gated.RecommendedGamesReq newInstance() {
                  return new gated.nano.Gated.RecommendedGamesReq();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.RecommendedGamesResp>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.RecommendedGamesResp>() {
                // Response factory for RecommendedGames, called on every client-side parse.
                public gated.nano.Gated.RecommendedGamesResp newInstance() {
                  return new gated.nano.Gated.RecommendedGamesResp();
                }
              }));
  /**
   * Descriptor for BindDeviceToken at gated.AgentService/BindDeviceToken, exchanging
   * BindDeviceTokenReq for BindDeviceTokenResp.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.BindDeviceTokenReq,
      gated.nano.Gated.BindDeviceTokenResp> METHOD_BIND_DEVICE_TOKEN =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "BindDeviceToken"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.BindDeviceTokenReq>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.BindDeviceTokenReq>() {
                // New BindDeviceTokenReq per incoming request, so decoded requests never share
                // fields.
                public gated.nano.Gated.BindDeviceTokenReq newInstance() {
                  return new gated.nano.Gated.BindDeviceTokenReq();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.BindDeviceTokenResp>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.BindDeviceTokenResp>() {
                // New BindDeviceTokenResp per incoming reply, so decoded replies never share
                // fields.
                public gated.nano.Gated.BindDeviceTokenResp newInstance() {
                  return new gated.nano.Gated.BindDeviceTokenResp();
                }
              }));
  /**
   * Descriptor for UnbindDeviceToken at gated.AgentService/UnbindDeviceToken, the counterpart of
   * BindDeviceToken, with UnbindDeviceTokenReq and UnbindDeviceTokenResp.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.UnbindDeviceTokenReq,
      gated.nano.Gated.UnbindDeviceTokenResp> METHOD_UNBIND_DEVICE_TOKEN =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "UnbindDeviceToken"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.UnbindDeviceTokenReq>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.UnbindDeviceTokenReq>() {
                // Blank UnbindDeviceTokenReq for the server-side decoder.
                public gated.nano.Gated.UnbindDeviceTokenReq newInstance() {
                  return new gated.nano.Gated.UnbindDeviceTokenReq();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.UnbindDeviceTokenResp>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.UnbindDeviceTokenResp>() {
                // Blank UnbindDeviceTokenResp for the client-side decoder.
                public gated.nano.Gated.UnbindDeviceTokenResp newInstance() {
                  return new gated.nano.Gated.UnbindDeviceTokenResp();
                }
              }));
  /**
   * Descriptor for UserProfile. Its wire path is gated.AgentService/UserProfile while its types
   * are UpdateUserProfileReq and UpdateUserProfileResp, so the Update prefix appears only in the
   * message names, never in the path or in the Java method userProfile.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.UpdateUserProfileReq,
      gated.nano.Gated.UpdateUserProfileResp> METHOD_USER_PROFILE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "UserProfile"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.UpdateUserProfileReq>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.UpdateUserProfileReq>() {
                // Empty UpdateUserProfileReq into which each UserProfile request is merged on the
                // server.
                public gated.nano.Gated.UpdateUserProfileReq newInstance() {
                  return new gated.nano.Gated.UpdateUserProfileReq();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.UpdateUserProfileResp>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.UpdateUserProfileResp>() {
                // Empty UpdateUserProfileResp into which each UserProfile reply is merged on the
                // client.
                public gated.nano.Gated.UpdateUserProfileResp newInstance() {
                  return new gated.nano.Gated.UpdateUserProfileResp();
                }
              }));
  /**
   * Descriptor for AvatarUploadSign at gated.AgentService/AvatarUploadSign, AvatarUploadSignReq in
   * and AvatarUploadSignResp out.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.AvatarUploadSignReq,
      gated.nano.Gated.AvatarUploadSignResp> METHOD_AVATAR_UPLOAD_SIGN =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "AvatarUploadSign"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.AvatarUploadSignReq>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.AvatarUploadSignReq>() {
                // Request factory for AvatarUploadSign, one new message per server-side decode.
                public gated.nano.Gated.AvatarUploadSignReq newInstance() {
                  return new gated.nano.Gated.AvatarUploadSignReq();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.AvatarUploadSignResp>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.AvatarUploadSignResp>() {
                // Response factory for AvatarUploadSign, one new message per client-side decode.
                public gated.nano.Gated.AvatarUploadSignResp newInstance() {
                  return new gated.nano.Gated.AvatarUploadSignResp();
                }
              }));
  /**
   * Descriptor for NetDelay at gated.AgentService/NetDelay, exchanging NetDelayReq for
   * NetDelayResp in a single round trip; any latency a caller measures around it includes
   * marshalling on both ends, not only the network.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.NetDelayReq,
      gated.nano.Gated.NetDelayResp> METHOD_NET_DELAY =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "NetDelay"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.NetDelayReq>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.NetDelayReq>() {
                // Blank NetDelayReq per request decoded on the server.
                public gated.nano.Gated.NetDelayReq newInstance() {
                  return new gated.nano.Gated.NetDelayReq();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.NetDelayResp>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.NetDelayResp>() {
                // Blank NetDelayResp per reply decoded on the client.
                public gated.nano.Gated.NetDelayResp newInstance() {
                  return new gated.nano.Gated.NetDelayResp();
                }
              }));
  /**
   * Descriptor for GetAD at gated.AgentService/GetAD; its response type is ADResp, not GetADResp,
   * making it the second operation whose response name does not mirror its request name.
   */
  public static final io.grpc.MethodDescriptor<gated.nano.Gated.GetADReq,
      gated.nano.Gated.ADResp> METHOD_GET_AD =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "gated.AgentService", "GetAD"),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.GetADReq>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.GetADReq>() {
                // Supplies the empty GetADReq that each GetAD request is decoded into on the
                // server.
                public gated.nano.Gated.GetADReq newInstance() {
                  return new gated.nano.Gated.GetADReq();
                }
              }),
          io.grpc.protobuf.nano.NanoUtils.<gated.nano.Gated.ADResp>marshaller(
              new io.grpc.protobuf.nano.MessageNanoFactory<gated.nano.Gated.ADResp>() {
                // Supplies the empty ADResp that each GetAD reply is decoded into on the client.
                public gated.nano.Gated.ADResp newInstance() {
                  return new gated.nano.Gated.ADResp();
                }
              }));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AgentServiceStub newStub(io.grpc.Channel channel) {
    // Wraps the channel in an async stub with default CallOptions. The stub has no method to close
    // the channel, so shutting it down stays with the caller, and several stubs of any kind can
    // share one channel.
    return new AgentServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary calls on the service
   */
  public static AgentServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same channel wrapping as newStub, but its methods return only once the reply has arrived;
    // every operation of this service is unary, so the blocking form covers all of them.
    return new AgentServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AgentServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same channel wrapping again, for callers that want a ListenableFuture per call instead of a
    // callback observer or a blocked thread.
    return new AgentServiceFutureStub(channel);
  }

  /**
   * <pre>
   * 定义用于接入api请求的接口操作
   * </pre>
   */
  public static interface AgentService {

    /**
     * <pre>
     *  App启动
     * </pre>
     */
    public void appStartEvent(gated.nano.Gated.AppStartEventReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.AppStartEventResp> responseObserver);

    /**
     * <pre>
     * 游客注册得到临时账号
     * </pre>
     */
    public void guestLink(gated.nano.Gated.GuestRequest request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.AccountResponse> responseObserver);

    /**
     * <pre>
     * 账号预注册
     * </pre>
     */
    public void cAPreregister(gated.nano.Gated.CAPreregisterReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.CAPreregisterResp> responseObserver);

    /**
     * <pre>
     * 账号名验证
     * </pre>
     */
    public void accountNameVerify(gated.nano.Gated.AccountNameVerifyReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.AccountNameVerifyRes> responseObserver);

    /**
     * <pre>
     * 昵称验证
     * </pre>
     */
    public void nicknameVerify(gated.nano.Gated.NicknameVerifyReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.NicknameVerifyResp> responseObserver);

    /**
     * <pre>
     * 账号注册
     * </pre>
     */
    public void accountRegister(gated.nano.Gated.AccountRegisterReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.AccountRegisterResp> responseObserver);

    /**
     * <pre>
     * CA账号登录
     * </pre>
     */
    public void cALogin(gated.nano.Gated.CALoginRequest request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.CALoginResponse> responseObserver);

    /**
     * <pre>
     * 微博登陆鉴权
     * </pre>
     */
    public void weiboAuth(gated.nano.Gated.WBAuthRequest request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.WBAuthResponse> responseObserver);

    /**
     * <pre>
     * Facebook登陆鉴权
     * </pre>
     */
    public void facebookAuth(gated.nano.Gated.FBAuthRequest request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.FBAuthResponse> responseObserver);

    /**
     * <pre>
     * 账号token刷新
     * </pre>
     */
    public void accountTokenRefresh(gated.nano.Gated.TokenRefreshRequest request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.TokenRefreshResponse> responseObserver);

    /**
     * <pre>
     * 注销用户登陆态 
     * </pre>
     */
    public void userLogout(gated.nano.Gated.UserLogoutReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.UserLogoutResp> responseObserver);

    /**
     * <pre>
     *  调用到内网RPC请求 转发
     * </pre>
     */
    public void rPC(gated.nano.Gated.RPCRequest request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.RPCResponse> responseObserver);

    /**
     * <pre>
     * 获取推荐游戏
     * </pre>
     */
    public void recommendedGames(gated.nano.Gated.RecommendedGamesReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.RecommendedGamesResp> responseObserver);

    /**
     * <pre>
     * 绑定设备Token
     * </pre>
     */
    public void bindDeviceToken(gated.nano.Gated.BindDeviceTokenReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.BindDeviceTokenResp> responseObserver);

    /**
     * <pre>
     * 解绑设备Token
     * </pre>
     */
    public void unbindDeviceToken(gated.nano.Gated.UnbindDeviceTokenReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.UnbindDeviceTokenResp> responseObserver);

    /**
     * <pre>
     * 改变用户属性
     * </pre>
     */
    public void userProfile(gated.nano.Gated.UpdateUserProfileReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.UpdateUserProfileResp> responseObserver);

    /**
     * <pre>
     * 头像上传和账户的签名
     * </pre>
     */
    public void avatarUploadSign(gated.nano.Gated.AvatarUploadSignReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.AvatarUploadSignResp> responseObserver);

    /**
     * <pre>
     * 测试当前网络延迟
     * </pre>
     */
    public void netDelay(gated.nano.Gated.NetDelayReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.NetDelayResp> responseObserver);

    /**
     * <pre>
     * 广告信息查询
     * </pre>
     */
    public void getAD(gated.nano.Gated.GetADReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.ADResp> responseObserver);
  }

  /**
   * <pre>
   * 定义用于接入api请求的接口操作
   * </pre>
   */
  public static interface AgentServiceBlockingClient {

    /**
     * <pre>
     *  App启动
     * </pre>
     */
    public gated.nano.Gated.AppStartEventResp appStartEvent(gated.nano.Gated.AppStartEventReq request);

    /**
     * <pre>
     * 游客注册得到临时账号
     * </pre>
     */
    public gated.nano.Gated.AccountResponse guestLink(gated.nano.Gated.GuestRequest request);

    /**
     * <pre>
     * 账号预注册
     * </pre>
     */
    public gated.nano.Gated.CAPreregisterResp cAPreregister(gated.nano.Gated.CAPreregisterReq request);

    /**
     * <pre>
     * 账号名验证
     * </pre>
     */
    public gated.nano.Gated.AccountNameVerifyRes accountNameVerify(gated.nano.Gated.AccountNameVerifyReq request);

    /**
     * <pre>
     * 昵称验证
     * </pre>
     */
    public gated.nano.Gated.NicknameVerifyResp nicknameVerify(gated.nano.Gated.NicknameVerifyReq request);

    /**
     * <pre>
     * 账号注册
     * </pre>
     */
    public gated.nano.Gated.AccountRegisterResp accountRegister(gated.nano.Gated.AccountRegisterReq request);

    /**
     * <pre>
     * CA账号登录
     * </pre>
     */
    public gated.nano.Gated.CALoginResponse cALogin(gated.nano.Gated.CALoginRequest request);

    /**
     * <pre>
     * 微博登陆鉴权
     * </pre>
     */
    public gated.nano.Gated.WBAuthResponse weiboAuth(gated.nano.Gated.WBAuthRequest request);

    /**
     * <pre>
     * Facebook登陆鉴权
     * </pre>
     */
    public gated.nano.Gated.FBAuthResponse facebookAuth(gated.nano.Gated.FBAuthRequest request);

    /**
     * <pre>
     * 账号token刷新
     * </pre>
     */
    public gated.nano.Gated.TokenRefreshResponse accountTokenRefresh(gated.nano.Gated.TokenRefreshRequest request);

    /**
     * <pre>
     * 注销用户登陆态 
     * </pre>
     */
    public gated.nano.Gated.UserLogoutResp userLogout(gated.nano.Gated.UserLogoutReq request);

    /**
     * <pre>
     *  调用到内网RPC请求 转发
     * </pre>
     */
    public gated.nano.Gated.RPCResponse rPC(gated.nano.Gated.RPCRequest request);

    /**
     * <pre>
     * 获取推荐游戏
     * </pre>
     */
    public gated.nano.Gated.RecommendedGamesResp recommendedGames(gated.nano.Gated.RecommendedGamesReq request);

    /**
     * <pre>
     * 绑定设备Token
     * </pre>
     */
    public gated.nano.Gated.BindDeviceTokenResp bindDeviceToken(gated.nano.Gated.BindDeviceTokenReq request);

    /**
     * <pre>
     * 解绑设备Token
     * </pre>
     */
    public gated.nano.Gated.UnbindDeviceTokenResp unbindDeviceToken(gated.nano.Gated.UnbindDeviceTokenReq request);

    /**
     * <pre>
     * 改变用户属性
     * </pre>
     */
    public gated.nano.Gated.UpdateUserProfileResp userProfile(gated.nano.Gated.UpdateUserProfileReq request);

    /**
     * <pre>
     * 头像上传和账户的签名
     * </pre>
     */
    public gated.nano.Gated.AvatarUploadSignResp avatarUploadSign(gated.nano.Gated.AvatarUploadSignReq request);

    /**
     * <pre>
     * 测试当前网络延迟
     * </pre>
     */
    public gated.nano.Gated.NetDelayResp netDelay(gated.nano.Gated.NetDelayReq request);

    /**
     * <pre>
     * 广告信息查询
     * </pre>
     */
    public gated.nano.Gated.ADResp getAD(gated.nano.Gated.GetADReq request);
  }

  /**
   * <pre>
   * 定义用于接入api请求的接口操作
   * </pre>
   */
  public static interface AgentServiceFutureClient {

    /**
     * <pre>
     *  App启动
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.AppStartEventResp> appStartEvent(
        gated.nano.Gated.AppStartEventReq request);

    /**
     * <pre>
     * 游客注册得到临时账号
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.AccountResponse> guestLink(
        gated.nano.Gated.GuestRequest request);

    /**
     * <pre>
     * 账号预注册
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.CAPreregisterResp> cAPreregister(
        gated.nano.Gated.CAPreregisterReq request);

    /**
     * <pre>
     * 账号名验证
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.AccountNameVerifyRes> accountNameVerify(
        gated.nano.Gated.AccountNameVerifyReq request);

    /**
     * <pre>
     * 昵称验证
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.NicknameVerifyResp> nicknameVerify(
        gated.nano.Gated.NicknameVerifyReq request);

    /**
     * <pre>
     * 账号注册
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.AccountRegisterResp> accountRegister(
        gated.nano.Gated.AccountRegisterReq request);

    /**
     * <pre>
     * CA账号登录
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.CALoginResponse> cALogin(
        gated.nano.Gated.CALoginRequest request);

    /**
     * <pre>
     * 微博登陆鉴权
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.WBAuthResponse> weiboAuth(
        gated.nano.Gated.WBAuthRequest request);

    /**
     * <pre>
     * Facebook登陆鉴权
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.FBAuthResponse> facebookAuth(
        gated.nano.Gated.FBAuthRequest request);

    /**
     * <pre>
     * 账号token刷新
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.TokenRefreshResponse> accountTokenRefresh(
        gated.nano.Gated.TokenRefreshRequest request);

    /**
     * <pre>
     * 注销用户登陆态 
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.UserLogoutResp> userLogout(
        gated.nano.Gated.UserLogoutReq request);

    /**
     * <pre>
     *  调用到内网RPC请求 转发
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.RPCResponse> rPC(
        gated.nano.Gated.RPCRequest request);

    /**
     * <pre>
     * 获取推荐游戏
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.RecommendedGamesResp> recommendedGames(
        gated.nano.Gated.RecommendedGamesReq request);

    /**
     * <pre>
     * 绑定设备Token
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.BindDeviceTokenResp> bindDeviceToken(
        gated.nano.Gated.BindDeviceTokenReq request);

    /**
     * <pre>
     * 解绑设备Token
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.UnbindDeviceTokenResp> unbindDeviceToken(
        gated.nano.Gated.UnbindDeviceTokenReq request);

    /**
     * <pre>
     * 改变用户属性
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.UpdateUserProfileResp> userProfile(
        gated.nano.Gated.UpdateUserProfileReq request);

    /**
     * <pre>
     * 头像上传和账户的签名
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.AvatarUploadSignResp> avatarUploadSign(
        gated.nano.Gated.AvatarUploadSignReq request);

    /**
     * <pre>
     * 测试当前网络延迟
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.NetDelayResp> netDelay(
        gated.nano.Gated.NetDelayReq request);

    /**
     * <pre>
     * 广告信息查询
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.ADResp> getAD(
        gated.nano.Gated.GetADReq request);
  }

  /**
   * <pre>
   * 定义用于接入api请求的接口操作
   * </pre>
   */
  public static class AgentServiceStub extends io.grpc.stub.AbstractStub<AgentServiceStub>
      implements AgentService {
    /**
     * Private so that instances come only from newStub or from build; this form starts with
     * default call options.
     */
    private AgentServiceStub(io.grpc.Channel channel) {
      // AbstractStub keeps the channel and call options that getChannel and getCallOptions return
      // to every method below.
      super(channel);
    }

    /**
     * Used only by build, to produce a copy that keeps the channel but carries changed call
     * options.
     */
    private AgentServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // The options given here apply to every call this copy starts, for example a deadline set
      // through a with method of AbstractStub.
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever one of its with methods changes the options, so such a
     * change returns a new stub and leaves this one untouched; returning the concrete class keeps
     * the async methods available on the result.
     */
    @Override
    protected AgentServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Builds the copy with the private two-argument constructor, which is why the factories
      // above are the only public way in.
      return new AgentServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     *  App启动
     * </pre>
     */
    public void appStartEvent(gated.nano.Gated.AppStartEventReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.AppStartEventResp> responseObserver) {
      // Starts a new ClientCall for AppStartEvent with the stub's current options, sends the
      // single request and returns at once; the observer later gets onNext with the reply followed
      // by onCompleted, or only onError if the call fails.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_APP_START_EVENT, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 游客注册得到临时账号
     * </pre>
     */
    public void guestLink(gated.nano.Gated.GuestRequest request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.AccountResponse> responseObserver) {
      // Async GuestLink call; the observer receives an AccountResponse, the type fixed by
      // METHOD_GUEST_LINK, not a type named after the request.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GUEST_LINK, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 账号预注册
     * </pre>
     */
    public void cAPreregister(gated.nano.Gated.CAPreregisterReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.CAPreregisterResp> responseObserver) {
      // Async CAPreregister call; a new ClientCall is created per invocation, so one stub can run
      // many of these at the same time.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CAPREREGISTER, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 账号名验证
     * </pre>
     */
    public void accountNameVerify(gated.nano.Gated.AccountNameVerifyReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.AccountNameVerifyRes> responseObserver) {
      // Async AccountNameVerify call; the observer's type parameter is AccountNameVerifyRes,
      // matching the descriptor's response marshaller.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_ACCOUNT_NAME_VERIFY, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 昵称验证
     * </pre>
     */
    public void nicknameVerify(gated.nano.Gated.NicknameVerifyReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.NicknameVerifyResp> responseObserver) {
      // Async NicknameVerify call; errors reach the observer only through onError, never as an
      // exception thrown from this method.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_NICKNAME_VERIFY, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 账号注册
     * </pre>
     */
    public void accountRegister(gated.nano.Gated.AccountRegisterReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.AccountRegisterResp> responseObserver) {
      // Async AccountRegister call using whatever deadline or other options this stub instance
      // carries at the time of the call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_ACCOUNT_REGISTER, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * CA账号登录
     * </pre>
     */
    public void cALogin(gated.nano.Gated.CALoginRequest request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.CALoginResponse> responseObserver) {
      // Async CALogin call; the reply is a CALoginResponse delivered through the observer.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CALOGIN, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 微博登陆鉴权
     * </pre>
     */
    public void weiboAuth(gated.nano.Gated.WBAuthRequest request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.WBAuthResponse> responseObserver) {
      // Async WeiboAuth call bound to METHOD_WEIBO_AUTH, exchanging WBAuthRequest for
      // WBAuthResponse.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_WEIBO_AUTH, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Facebook登陆鉴权
     * </pre>
     */
    public void facebookAuth(gated.nano.Gated.FBAuthRequest request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.FBAuthResponse> responseObserver) {
      // Async FacebookAuth call bound to METHOD_FACEBOOK_AUTH, exchanging FBAuthRequest for
      // FBAuthResponse.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_FACEBOOK_AUTH, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 账号token刷新
     * </pre>
     */
    public void accountTokenRefresh(gated.nano.Gated.TokenRefreshRequest request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.TokenRefreshResponse> responseObserver) {
      // Async AccountTokenRefresh call; the observer sees at most one TokenRefreshResponse before
      // completion.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_ACCOUNT_TOKEN_REFRESH, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 注销用户登陆态 
     * </pre>
     */
    public void userLogout(gated.nano.Gated.UserLogoutReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.UserLogoutResp> responseObserver) {
      // Async UserLogout call; returns before the server has processed the logout, so follow-up
      // work belongs in the observer's callbacks.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_USER_LOGOUT, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *  调用到内网RPC请求 转发
     * </pre>
     */
    public void rPC(gated.nano.Gated.RPCRequest request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.RPCResponse> responseObserver) {
      // Async call on the RPC path; the Java name rPC maps to the wire name RPC through
      // METHOD_RPC.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_RPC, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 获取推荐游戏
     * </pre>
     */
    public void recommendedGames(gated.nano.Gated.RecommendedGamesReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.RecommendedGamesResp> responseObserver) {
      // Async RecommendedGames call; one request in, one RecommendedGamesResp out through the
      // observer.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_RECOMMENDED_GAMES, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 绑定设备Token
     * </pre>
     */
    public void bindDeviceToken(gated.nano.Gated.BindDeviceTokenReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.BindDeviceTokenResp> responseObserver) {
      // Async BindDeviceToken call on a fresh ClientCall with this stub's options.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_BIND_DEVICE_TOKEN, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 解绑设备Token
     * </pre>
     */
    public void unbindDeviceToken(gated.nano.Gated.UnbindDeviceTokenReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.UnbindDeviceTokenResp> responseObserver) {
      // Async UnbindDeviceToken call, independent of any earlier bind call; the stub itself does
      // nothing to order the two.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UNBIND_DEVICE_TOKEN, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 改变用户属性
     * </pre>
     */
    public void userProfile(gated.nano.Gated.UpdateUserProfileReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.UpdateUserProfileResp> responseObserver) {
      // Async call on the UserProfile path carrying an UpdateUserProfileReq; the reply type is
      // UpdateUserProfileResp.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_USER_PROFILE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 头像上传和账户的签名
     * </pre>
     */
    public void avatarUploadSign(gated.nano.Gated.AvatarUploadSignReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.AvatarUploadSignResp> responseObserver) {
      // Async AvatarUploadSign call; the observer gets the AvatarUploadSignResp or an error
      // status.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_AVATAR_UPLOAD_SIGN, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 测试当前网络延迟
     * </pre>
     */
    public void netDelay(gated.nano.Gated.NetDelayReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.NetDelayResp> responseObserver) {
      // Async NetDelay call; because this method returns before the reply, any timing has to span
      // from here to the observer's onNext.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_NET_DELAY, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 广告信息查询
     * </pre>
     */
    public void getAD(gated.nano.Gated.GetADReq request,
        io.grpc.stub.StreamObserver<gated.nano.Gated.ADResp> responseObserver) {
      // Async GetAD call; the observer is typed on ADResp, the response class fixed by
      // METHOD_GET_AD.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_AD, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * 定义用于接入api请求的接口操作
   * </pre>
   */
  public static class AgentServiceBlockingStub extends io.grpc.stub.AbstractStub<AgentServiceBlockingStub>
      implements AgentServiceBlockingClient {
    /**
     * Private so blocking stubs come only from newBlockingStub or build; starts with default call
     * options.
     */
    private AgentServiceBlockingStub(io.grpc.Channel channel) {
      // The channel and options stored by AbstractStub are read back by each blocking method
      // through getChannel and getCallOptions.
      super(channel);
    }

    /**
     * Used only by build to copy this stub with new call options on the same channel.
     */
    private AgentServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // The copy's options, such as a deadline, bound how long each of its blocking methods can
      // wait.
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub's with methods; each changed option yields a new blocking stub and
     * this one keeps its old options.
     */
    @Override
    protected AgentServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Returning the concrete type keeps the blocking methods callable on the result of a with
      // method.
      return new AgentServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     *  App启动
     * </pre>
     */
    public gated.nano.Gated.AppStartEventResp appStartEvent(gated.nano.Gated.AppStartEventReq request) {
      // Blocks the calling thread until AppStartEvent's reply arrives; a failed call surfaces as a
      // StatusRuntimeException instead of a return value, so without a deadline in the options the
      // wait is bounded only by the server.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_APP_START_EVENT, getCallOptions()), request);
    }

    /**
     * <pre>
     * 游客注册得到临时账号
     * </pre>
     */
    public gated.nano.Gated.AccountResponse guestLink(gated.nano.Gated.GuestRequest request) {
      // Blocking GuestLink; returns the AccountResponse or throws on a non-OK status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_GUEST_LINK, getCallOptions()), request);
    }

    /**
     * <pre>
     * 账号预注册
     * </pre>
     */
    public gated.nano.Gated.CAPreregisterResp cAPreregister(gated.nano.Gated.CAPreregisterReq request) {
      // Blocking CAPreregister; the thread stays parked for the whole round trip, so it should not
      // run on a thread that the channel itself needs.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_CAPREREGISTER, getCallOptions()), request);
    }

    /**
     * <pre>
     * 账号名验证
     * </pre>
     */
    public gated.nano.Gated.AccountNameVerifyRes accountNameVerify(gated.nano.Gated.AccountNameVerifyReq request) {
      // Blocking AccountNameVerify; the return type is AccountNameVerifyRes.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_ACCOUNT_NAME_VERIFY, getCallOptions()), request);
    }

    /**
     * <pre>
     * 昵称验证
     * </pre>
     */
    public gated.nano.Gated.NicknameVerifyResp nicknameVerify(gated.nano.Gated.NicknameVerifyReq request) {
      // Blocking NicknameVerify; errors arrive as thrown StatusRuntimeException, never as a null
      // return.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_NICKNAME_VERIFY, getCallOptions()), request);
    }

    /**
     * <pre>
     * 账号注册
     * </pre>
     */
    public gated.nano.Gated.AccountRegisterResp accountRegister(gated.nano.Gated.AccountRegisterReq request) {
      // Blocking AccountRegister, with a new ClientCall per invocation and this stub's current
      // options.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_ACCOUNT_REGISTER, getCallOptions()), request);
    }

    /**
     * <pre>
     * CA账号登录
     * </pre>
     */
    public gated.nano.Gated.CALoginResponse cALogin(gated.nano.Gated.CALoginRequest request) {
      // Blocking CALogin; returns the decoded CALoginResponse once the server finishes the call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_CALOGIN, getCallOptions()), request);
    }

    /**
     * <pre>
     * 微博登陆鉴权
     * </pre>
     */
    public gated.nano.Gated.WBAuthResponse weiboAuth(gated.nano.Gated.WBAuthRequest request) {
      // Blocking WeiboAuth, WBAuthRequest in and WBAuthResponse out.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_WEIBO_AUTH, getCallOptions()), request);
    }

    /**
     * <pre>
     * Facebook登陆鉴权
     * </pre>
     */
    public gated.nano.Gated.FBAuthResponse facebookAuth(gated.nano.Gated.FBAuthRequest request) {
      // Blocking FacebookAuth, FBAuthRequest in and FBAuthResponse out.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_FACEBOOK_AUTH, getCallOptions()), request);
    }

    /**
     * <pre>
     * 账号token刷新
     * </pre>
     */
    public gated.nano.Gated.TokenRefreshResponse accountTokenRefresh(gated.nano.Gated.TokenRefreshRequest request) {
      // Blocking AccountTokenRefresh; returns the TokenRefreshResponse or throws the call's
      // failure status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_ACCOUNT_TOKEN_REFRESH, getCallOptions()), request);
    }

    /**
     * <pre>
     * 注销用户登陆态 
     * </pre>
     */
    public gated.nano.Gated.UserLogoutResp userLogout(gated.nano.Gated.UserLogoutReq request) {
      // Blocking UserLogout; when it returns normally the server has completed the call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_USER_LOGOUT, getCallOptions()), request);
    }

    /**
     * <pre>
     *  调用到内网RPC请求 转发
     * </pre>
     */
    public gated.nano.Gated.RPCResponse rPC(gated.nano.Gated.RPCRequest request) {
      // Blocking call on the RPC path; returns the RPCResponse decoded by METHOD_RPC's marshaller.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_RPC, getCallOptions()), request);
    }

    /**
     * <pre>
     * 获取推荐游戏
     * </pre>
     */
    public gated.nano.Gated.RecommendedGamesResp recommendedGames(gated.nano.Gated.RecommendedGamesReq request) {
      // Blocking RecommendedGames; waits for the single RecommendedGamesResp.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_RECOMMENDED_GAMES, getCallOptions()), request);
    }

    /**
     * <pre>
     * 绑定设备Token
     * </pre>
     */
    public gated.nano.Gated.BindDeviceTokenResp bindDeviceToken(gated.nano.Gated.BindDeviceTokenReq request) {
      // Blocking BindDeviceToken; throws if the server ends the call with an error status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_BIND_DEVICE_TOKEN, getCallOptions()), request);
    }

    /**
     * <pre>
     * 解绑设备Token
     * </pre>
     */
    public gated.nano.Gated.UnbindDeviceTokenResp unbindDeviceToken(gated.nano.Gated.UnbindDeviceTokenReq request) {
      // Blocking UnbindDeviceToken; like every method here it opens its own call and shares
      // nothing with earlier ones.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_UNBIND_DEVICE_TOKEN, getCallOptions()), request);
    }

    /**
     * <pre>
     * 改变用户属性
     * </pre>
     */
    public gated.nano.Gated.UpdateUserProfileResp userProfile(gated.nano.Gated.UpdateUserProfileReq request) {
      // Blocking call on the UserProfile path, sending UpdateUserProfileReq and returning
      // UpdateUserProfileResp.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_USER_PROFILE, getCallOptions()), request);
    }

    /**
     * <pre>
     * 头像上传和账户的签名
     * </pre>
     */
    public gated.nano.Gated.AvatarUploadSignResp avatarUploadSign(gated.nano.Gated.AvatarUploadSignReq request) {
      // Blocking AvatarUploadSign; returns the AvatarUploadSignResp once received.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_AVATAR_UPLOAD_SIGN, getCallOptions()), request);
    }

    /**
     * <pre>
     * 测试当前网络延迟
     * </pre>
     */
    public gated.nano.Gated.NetDelayResp netDelay(gated.nano.Gated.NetDelayReq request) {
      // Blocking NetDelay; the time spent in this method covers one full request and reply round
      // trip.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_NET_DELAY, getCallOptions()), request);
    }

    /**
     * <pre>
     * 广告信息查询
     * </pre>
     */
    public gated.nano.Gated.ADResp getAD(gated.nano.Gated.GetADReq request) {
      // Blocking GetAD; returns an ADResp, the response class bound to METHOD_GET_AD.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel().newCall(METHOD_GET_AD, getCallOptions()), request);
    }
  }

  /**
   * <pre>
   * 定义用于接入api请求的接口操作
   * </pre>
   */
  public static class AgentServiceFutureStub extends io.grpc.stub.AbstractStub<AgentServiceFutureStub>
      implements AgentServiceFutureClient {
    /**
     * Private so future stubs come only from newFutureStub or build; starts with default call
     * options.
     */
    private AgentServiceFutureStub(io.grpc.Channel channel) {
      // Stores the channel and default options in AbstractStub for the future-returning methods
      // below.
      super(channel);
    }

    /**
     * Used only by build to give a copy new options on the same channel.
     */
    private AgentServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Options set here, such as a deadline, apply to every future this copy creates.
      super(channel, callOptions);
    }

    /**
     * Invoked by AbstractStub's with methods; each returns a new future stub and leaves this one
     * unchanged.
     */
    @Override
    protected AgentServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Builds the copy through the private two-argument constructor so the concrete future stub
      // type survives chaining.
      return new AgentServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     *  App启动
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.AppStartEventResp> appStartEvent(
        gated.nano.Gated.AppStartEventReq request) {
      // Starts the AppStartEvent call and returns a ListenableFuture at once; it completes with
      // the reply or fails with the call's status exception, and cancelling the future cancels the
      // underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_APP_START_EVENT, getCallOptions()), request);
    }

    /**
     * <pre>
     * 游客注册得到临时账号
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.AccountResponse> guestLink(
        gated.nano.Gated.GuestRequest request) {
      // Future-returning GuestLink; the future's value type is AccountResponse.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GUEST_LINK, getCallOptions()), request);
    }

    /**
     * <pre>
     * 账号预注册
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.CAPreregisterResp> cAPreregister(
        gated.nano.Gated.CAPreregisterReq request) {
      // Future-returning CAPreregister; listeners attached to the future run when the reply or the
      // failure arrives.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CAPREREGISTER, getCallOptions()), request);
    }

    /**
     * <pre>
     * 账号名验证
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.AccountNameVerifyRes> accountNameVerify(
        gated.nano.Gated.AccountNameVerifyReq request) {
      // Future-returning AccountNameVerify; the value type is AccountNameVerifyRes.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_ACCOUNT_NAME_VERIFY, getCallOptions()), request);
    }

    /**
     * <pre>
     * 昵称验证
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.NicknameVerifyResp> nicknameVerify(
        gated.nano.Gated.NicknameVerifyReq request) {
      // Future-returning NicknameVerify; calling get on the future blocks just as the blocking
      // stub would, so async use relies on listeners.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_NICKNAME_VERIFY, getCallOptions()), request);
    }

    /**
     * <pre>
     * 账号注册
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.AccountRegisterResp> accountRegister(
        gated.nano.Gated.AccountRegisterReq request) {
      // Future-returning AccountRegister with this stub's current options.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_ACCOUNT_REGISTER, getCallOptions()), request);
    }

    /**
     * <pre>
     * CA账号登录
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.CALoginResponse> cALogin(
        gated.nano.Gated.CALoginRequest request) {
      // Future-returning CALogin; the value is the decoded CALoginResponse.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CALOGIN, getCallOptions()), request);
    }

    /**
     * <pre>
     * 微博登陆鉴权
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.WBAuthResponse> weiboAuth(
        gated.nano.Gated.WBAuthRequest request) {
      // Future-returning WeiboAuth, resolving to a WBAuthResponse.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_WEIBO_AUTH, getCallOptions()), request);
    }

    /**
     * <pre>
     * Facebook登陆鉴权
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.FBAuthResponse> facebookAuth(
        gated.nano.Gated.FBAuthRequest request) {
      // Future-returning FacebookAuth, resolving to an FBAuthResponse.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_FACEBOOK_AUTH, getCallOptions()), request);
    }

    /**
     * <pre>
     * 账号token刷新
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.TokenRefreshResponse> accountTokenRefresh(
        gated.nano.Gated.TokenRefreshRequest request) {
      // Future-returning AccountTokenRefresh; a failed refresh shows up as the future's exception,
      // not as a null value.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_ACCOUNT_TOKEN_REFRESH, getCallOptions()), request);
    }

    /**
     * <pre>
     * 注销用户登陆态 
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.UserLogoutResp> userLogout(
        gated.nano.Gated.UserLogoutReq request) {
      // Future-returning UserLogout; the future completes only after the server finishes the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_USER_LOGOUT, getCallOptions()), request);
    }

    /**
     * <pre>
     *  调用到内网RPC请求 转发
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.RPCResponse> rPC(
        gated.nano.Gated.RPCRequest request) {
      // Future-returning call on the RPC path; cancelling the future cancels just this one call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_RPC, getCallOptions()), request);
    }

    /**
     * <pre>
     * 获取推荐游戏
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.RecommendedGamesResp> recommendedGames(
        gated.nano.Gated.RecommendedGamesReq request) {
      // Future-returning RecommendedGames, resolving to one RecommendedGamesResp.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_RECOMMENDED_GAMES, getCallOptions()), request);
    }

    /**
     * <pre>
     * 绑定设备Token
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.BindDeviceTokenResp> bindDeviceToken(
        gated.nano.Gated.BindDeviceTokenReq request) {
      // Future-returning BindDeviceToken on a fresh ClientCall.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_BIND_DEVICE_TOKEN, getCallOptions()), request);
    }

    /**
     * <pre>
     * 解绑设备Token
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.UnbindDeviceTokenResp> unbindDeviceToken(
        gated.nano.Gated.UnbindDeviceTokenReq request) {
      // Future-returning UnbindDeviceToken; separate futures impose no order between bind and
      // unbind calls.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UNBIND_DEVICE_TOKEN, getCallOptions()), request);
    }

    /**
     * <pre>
     * 改变用户属性
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.UpdateUserProfileResp> userProfile(
        gated.nano.Gated.UpdateUserProfileReq request) {
      // Future-returning call on the UserProfile path, resolving to an UpdateUserProfileResp.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_USER_PROFILE, getCallOptions()), request);
    }

    /**
     * <pre>
     * 头像上传和账户的签名
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.AvatarUploadSignResp> avatarUploadSign(
        gated.nano.Gated.AvatarUploadSignReq request) {
      // Future-returning AvatarUploadSign, resolving to an AvatarUploadSignResp.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_AVATAR_UPLOAD_SIGN, getCallOptions()), request);
    }

    /**
     * <pre>
     * 测试当前网络延迟
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.NetDelayResp> netDelay(
        gated.nano.Gated.NetDelayReq request) {
      // Future-returning NetDelay; completion time of the future marks when the reply was
      // received.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_NET_DELAY, getCallOptions()), request);
    }

    /**
     * <pre>
     * 广告信息查询
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<gated.nano.Gated.ADResp> getAD(
        gated.nano.Gated.GetADReq request) {
      // Future-returning GetAD, resolving to the ADResp bound to METHOD_GET_AD.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_AD, getCallOptions()), request);
    }
  }

  /**
   * Builds the server-side definition, pairing each descriptor with a unary handler that passes
   * the request and response observer to the matching method of serviceImpl. That single object
   * serves every call of every method, so it may be entered from several server threads at once
   * and must guard any state it keeps.
   */
  public static io.grpc.ServerServiceDefinition bindService(
      final AgentService serviceImpl) {
    // Registers under SERVICE_NAME; the methods are added in declaration order, but dispatch goes
    // by full method path, so the order has no effect on routing.
    return io.grpc.ServerServiceDefinition.builder(SERVICE_NAME)
        .addMethod(
          METHOD_APP_START_EVENT,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.AppStartEventReq,
                gated.nano.Gated.AppStartEventResp>() {
              // ServerCalls.asyncUnaryCall calls invoke once per AppStartEvent call, after the
              // client's single request has been received and decoded.
              public void invoke(
                  gated.nano.Gated.AppStartEventReq request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.AppStartEventResp> responseObserver) {
                // The implementation must finish the call through responseObserver, with one
                // onNext then onCompleted, or with onError; returning without either leaves the
                // call unfinished.
                serviceImpl.appStartEvent(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_GUEST_LINK,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.GuestRequest,
                gated.nano.Gated.AccountResponse>() {
              // Invoked once per GuestLink call with the decoded GuestRequest.
              public void invoke(
                  gated.nano.Gated.GuestRequest request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.AccountResponse> responseObserver) {
                // serviceImpl.guestLink must reply with an AccountResponse through the observer.
                serviceImpl.guestLink(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_CAPREREGISTER,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.CAPreregisterReq,
                gated.nano.Gated.CAPreregisterResp>() {
              // Invoked once per CAPreregister call with the decoded request.
              public void invoke(
                  gated.nano.Gated.CAPreregisterReq request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.CAPreregisterResp> responseObserver) {
                // Forwards unchanged; any validation of the request is left to serviceImpl.
                serviceImpl.cAPreregister(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_ACCOUNT_NAME_VERIFY,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.AccountNameVerifyReq,
                gated.nano.Gated.AccountNameVerifyRes>() {
              // Invoked once per AccountNameVerify call.
              public void invoke(
                  gated.nano.Gated.AccountNameVerifyReq request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.AccountNameVerifyRes> responseObserver) {
                // Reply type on this observer is AccountNameVerifyRes.
                serviceImpl.accountNameVerify(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_NICKNAME_VERIFY,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.NicknameVerifyReq,
                gated.nano.Gated.NicknameVerifyResp>() {
              // Invoked once per NicknameVerify call with its decoded request.
              public void invoke(
                  gated.nano.Gated.NicknameVerifyReq request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.NicknameVerifyResp> responseObserver) {
                // Hands the request and observer straight to serviceImpl.nicknameVerify; nothing
                // is done here before or after.
                serviceImpl.nicknameVerify(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_ACCOUNT_REGISTER,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.AccountRegisterReq,
                gated.nano.Gated.AccountRegisterResp>() {
              // Invoked once per AccountRegister call.
              public void invoke(
                  gated.nano.Gated.AccountRegisterReq request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.AccountRegisterResp> responseObserver) {
                // serviceImpl.accountRegister decides the reply and must complete the observer.
                serviceImpl.accountRegister(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_CALOGIN,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.CALoginRequest,
                gated.nano.Gated.CALoginResponse>() {
              // Invoked once per CALogin call with the decoded CALoginRequest.
              public void invoke(
                  gated.nano.Gated.CALoginRequest request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.CALoginResponse> responseObserver) {
                // The observer expects a CALoginResponse followed by completion, or an error.
                serviceImpl.cALogin(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_WEIBO_AUTH,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.WBAuthRequest,
                gated.nano.Gated.WBAuthResponse>() {
              // Invoked once per WeiboAuth call with a WBAuthRequest.
              public void invoke(
                  gated.nano.Gated.WBAuthRequest request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.WBAuthResponse> responseObserver) {
                // Forwards to serviceImpl.weiboAuth; the reply type is WBAuthResponse.
                serviceImpl.weiboAuth(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_FACEBOOK_AUTH,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.FBAuthRequest,
                gated.nano.Gated.FBAuthResponse>() {
              // Invoked once per FacebookAuth call with an FBAuthRequest.
              public void invoke(
                  gated.nano.Gated.FBAuthRequest request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.FBAuthResponse> responseObserver) {
                // Forwards to serviceImpl.facebookAuth; the reply type is FBAuthResponse.
                serviceImpl.facebookAuth(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_ACCOUNT_TOKEN_REFRESH,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.TokenRefreshRequest,
                gated.nano.Gated.TokenRefreshResponse>() {
              // Invoked once per AccountTokenRefresh call.
              public void invoke(
                  gated.nano.Gated.TokenRefreshRequest request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.TokenRefreshResponse> responseObserver) {
                // Forwards to serviceImpl.accountTokenRefresh with the TokenRefreshRequest.
                serviceImpl.accountTokenRefresh(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_USER_LOGOUT,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.UserLogoutReq,
                gated.nano.Gated.UserLogoutResp>() {
              // Invoked once per UserLogout call.
              public void invoke(
                  gated.nano.Gated.UserLogoutReq request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.UserLogoutResp> responseObserver) {
                // Forwards to serviceImpl.userLogout; the client sees success only once the
                // observer completes.
                serviceImpl.userLogout(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_RPC,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.RPCRequest,
                gated.nano.Gated.RPCResponse>() {
              // Invoked once per call on the RPC path.
              public void invoke(
                  gated.nano.Gated.RPCRequest request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.RPCResponse> responseObserver) {
                // Routes the wire name RPC to the Java method rPC of serviceImpl.
                serviceImpl.rPC(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_RECOMMENDED_GAMES,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.RecommendedGamesReq,
                gated.nano.Gated.RecommendedGamesResp>() {
              // Invoked once per RecommendedGames call.
              public void invoke(
                  gated.nano.Gated.RecommendedGamesReq request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.RecommendedGamesResp> responseObserver) {
                // Forwards to serviceImpl.recommendedGames, which must send one
                // RecommendedGamesResp.
                serviceImpl.recommendedGames(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_BIND_DEVICE_TOKEN,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.BindDeviceTokenReq,
                gated.nano.Gated.BindDeviceTokenResp>() {
              // Invoked once per BindDeviceToken call.
              public void invoke(
                  gated.nano.Gated.BindDeviceTokenReq request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.BindDeviceTokenResp> responseObserver) {
                // Forwards to serviceImpl.bindDeviceToken with request and observer untouched.
                serviceImpl.bindDeviceToken(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_UNBIND_DEVICE_TOKEN,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.UnbindDeviceTokenReq,
                gated.nano.Gated.UnbindDeviceTokenResp>() {
              // Invoked once per UnbindDeviceToken call.
              public void invoke(
                  gated.nano.Gated.UnbindDeviceTokenReq request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.UnbindDeviceTokenResp> responseObserver) {
                // Forwards to serviceImpl.unbindDeviceToken; concurrent bind and unbind calls may
                // reach serviceImpl in any order.
                serviceImpl.unbindDeviceToken(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_USER_PROFILE,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.UpdateUserProfileReq,
                gated.nano.Gated.UpdateUserProfileResp>() {
              // Invoked once per call on the UserProfile path with an UpdateUserProfileReq.
              public void invoke(
                  gated.nano.Gated.UpdateUserProfileReq request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.UpdateUserProfileResp> responseObserver) {
                // Routes the wire name UserProfile to serviceImpl.userProfile.
                serviceImpl.userProfile(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_AVATAR_UPLOAD_SIGN,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.AvatarUploadSignReq,
                gated.nano.Gated.AvatarUploadSignResp>() {
              // Invoked once per AvatarUploadSign call.
              public void invoke(
                  gated.nano.Gated.AvatarUploadSignReq request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.AvatarUploadSignResp> responseObserver) {
                // Forwards to serviceImpl.avatarUploadSign, which replies with an
                // AvatarUploadSignResp.
                serviceImpl.avatarUploadSign(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_NET_DELAY,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.NetDelayReq,
                gated.nano.Gated.NetDelayResp>() {
              // Invoked once per NetDelay call.
              public void invoke(
                  gated.nano.Gated.NetDelayReq request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.NetDelayResp> responseObserver) {
                // Forwards to serviceImpl.netDelay; any delay inside the implementation adds
                // directly to what the client measures.
                serviceImpl.netDelay(request, responseObserver);
              }
            }))
        .addMethod(
          METHOD_GET_AD,
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new io.grpc.stub.ServerCalls.UnaryMethod<
                gated.nano.Gated.GetADReq,
                gated.nano.Gated.ADResp>() {
              // Invoked once per GetAD call with a GetADReq.
              public void invoke(
                  gated.nano.Gated.GetADReq request,
                  io.grpc.stub.StreamObserver<gated.nano.Gated.ADResp> responseObserver) {
                // Forwards to serviceImpl.getAD, whose reply type is ADResp; the build call after
                // this entry freezes the definition with all nineteen methods.
                serviceImpl.getAD(request, responseObserver);
              }
            })).build();
  }
}
