/*
 * Binder interface through which a caller in another process (or the same one) reads five values:
 * game id, channel id, language code, access token and uid. On the serving side, Stub turns each
 * incoming transaction code into a call to the matching abstract getter and writes the result into
 * the reply. On the calling side, asInterface hands back either the local Stub itself or a Proxy.
 * The Proxy packs each getter into a transact call and unpacks the reply. Both sides must agree on
 * the descriptor, the codes and the order of values in each Parcel.
 */
package com.dorderex.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * SDK 提供给支付模块的服务接口，写法同 AIDL 编译器由 IDorderexService.aidl 生成的代码
 */
public interface IDorderexService extends IInterface {

    /**
     * 服务端实现的基类
     */
    public static abstract class Stub extends Binder implements IDorderexService {
        /**
         * Every proxy call writes this token first, and enforceInterface checks it on arrival. A
         * mismatched string makes enforceInterface throw instead of dispatching.
         */
        private static final String DESCRIPTOR = "com.dorderex.android.IDorderexService";

        /**
         * Codes are numbered upward from FIRST_CALL_TRANSACTION, and Proxy and onTransact share
         * these constants. A peer built with different numbering would run the wrong getter.
         */
        static final int TRANSACTION_getGameId = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getChannelId = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getLanguageCode = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getAccessToken = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getUid = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            // attachInterface makes queryLocalInterface on this binder return this object, which
            // is what lets asInterface skip the Proxy inside the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 同一进程返回服务端对象本身，否则返回通过 transact 调用的代理
         */
        public static IDorderexService asInterface(IBinder obj) {
            if (obj == null) {
                // A null binder yields null rather than a Proxy wrapping nothing.
                return null;
            }
            // Returns non-null only for a binder living in this process with the same descriptor,
            // so calls go straight to the object without packing Parcels.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDorderexService) {
                return (IDorderexService) iin;
            }
            // Remote binder: every getter becomes a blocking cross-process transact.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Standard interface query, answered with the descriptor and no token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getGameId:
                    // The token must be read first, because the proxy wrote it ahead of everything
                    // else; the same holds in every case below.
                    data.enforceInterface(DESCRIPTOR);
                    int gameId = this.getGameId();
                    // The no-exception header must precede the value, because the proxy calls
                    // readException before reading the int or string.
                    reply.writeNoException();
                    reply.writeInt(gameId);
                    return true;
                case TRANSACTION_getChannelId:
                    data.enforceInterface(DESCRIPTOR);
                    String channelId = this.getChannelId();
                    reply.writeNoException();
                    reply.writeString(channelId);
                    return true;
                case TRANSACTION_getLanguageCode:
                    data.enforceInterface(DESCRIPTOR);
                    int languageCode = this.getLanguageCode();
                    reply.writeNoException();
                    reply.writeInt(languageCode);
                    return true;
                case TRANSACTION_getAccessToken:
                    data.enforceInterface(DESCRIPTOR);
                    String accessToken = this.getAccessToken();
                    reply.writeNoException();
                    reply.writeString(accessToken);
                    return true;
                case TRANSACTION_getUid:
                    data.enforceInterface(DESCRIPTOR);
                    int uid = this.getUid();
                    reply.writeNoException();
                    reply.writeInt(uid);
                    return true;
            }
            // Codes not listed fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDorderexService {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public int getGameId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getGameId, data, reply, 0);
                    // Rethrows any exception recorded in the reply header before the value is
                    // read.
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    // Recycling in finally returns both Parcels to the pool even when transact
                    // throws RemoteException.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public String getChannelId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getChannelId, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public int getLanguageCode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getLanguageCode, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public String getAccessToken() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAccessToken, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public int getUid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getUid, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }

    /**
     * Every getter declares RemoteException because a Proxy call fails with it when the remote
     * process has died or the transaction cannot be delivered.
     */
    public int getGameId() throws RemoteException;

    public String getChannelId() throws RemoteException;

    public int getLanguageCode() throws RemoteException;

    public String getAccessToken() throws RemoteException;

    public int getUid() throws RemoteException;
}
