package com.dorderex.sdk.android.code.util;

/**
 * 常量类
 */
public interface Constant {

    /**
     * sdk定位请求返回码
     */
    int LOCATION_REQUEST_CODE = 33;

    /**
     * sdk相册请求返回码
     */
    int PHOTO_REQUEST_GALLERY = 1;

    /**
     * sdk裁切照片请求返回码
     */
    int PHOTO_REQUEST_CROP = 2;

    /**
     * sdk最小昵称长度
     */
    int MIN_NICKNAME_LENGTH = 2;

    /**
     * sdk最大昵称长度
     */
    int MAX_NICKNAME_LENGTH = 16;

    /**
     * sdk最大签名长度
     */
    int MAX_SIGN_LENGTH = 26;

    /**
     * sdk最小账号长度
     */
    int MIN_ACCOUNT_LENGTH = 6;

    /**
     * sdk最大账号长度
     */
    int MAX_ACCOUNT_LENGTH = 16;

    /**
     * 未知
     */
    int SEX_UNKNOWN = 0;

    /**
     * 女
     */
    int SEX_WOMAN = 1;

    /**
     * 男
     */
    int SEX_MAN = 2;

    /**
     * 尚未领取每日任务奖励
     */
    int BOSS_UNFINISHED = 0;

    /**
     * 每日任务正在倒计时
     */
    int BOSS_WAITING = 1;

    /**
     * 等待领取每日任务奖励
     */
    int BOSS_REWARD = 2;

    /**
     * 已领取每日任务奖励
     */
    int BOSS_INVOLVED = 3;

    /**
     * ca平台
     */
    int PLATFORM_CA = 1;

    /**
     * sina平台
     */
    int PLATFORM_SINA = 2;

    /**
     * facebook平台
     */
    int PLATFORM_FACEBOOK = 3;

    /**
     * 服务器状态 - 错误
     */
    int AUTH_ERROR = 0;

    /**
     * 服务器状态 - 注册
     */
    int AUTH_REGISTERED = 1;

    /**
     * 服务器状态 - 登录
     */
    int AUTH_LOGIN = 2;

    /**
     * 裁剪图片格式 - default
     */
    String IMAGE_FORMAT_DEFAULT = "default";

    /**
     * 裁剪图片格式 - jpg
     */
    String IMAGE_FORMAT_JPG = "jpg";

    /**
     * 当地语言环境 - none
     */
    int LANGUAGE_DEFAULT = 0;

    /**
     * 当地语言环境 - 中文
     */
    int LANGUAGE_ZH = 1;

    /**
     * 登陆方式 - android
     */
    int ANDROID = 2;

    /**
     * SDK 网络环境配置
     */

    /**
     * net - 正式环境
     */
    int IP_PRO_ID = 0;

    /**
     * net - 联调环境
     */
    int IP_SANDBOX_ID = 1;

    /**
     * net - 测试环境
     */
    int IP_INNER_ID = 2;

    /**
     * 本地文件前缀
     */
    String LOAD_LOCAL_PHOTO = "file://";

    /**
     * drawable前缀
     */
    String LOAD_LOCAL_DRAWABLE = "drawable://";

    /**
     * Key strings for extra data entries; the seven strings are all different, so each field names
     * one entry.
     */
    public interface ExtraNameConstant {

        /**
         * 扩展data - 账号
         */
        String EXTRA_ACCOUNT = "account";

        /**
         * 扩展data - 昵称
         */
        String EXTRA_NICKNAME = "nickname";

        /**
         * 扩展data - 密码
         */
        String EXTRA_PASSWORD = "password";

        /**
         * 扩展data - 头像
         */
        String EXTRA_AVATAR = "avatar";

        /**
         * 扩展data - 性别
         */
        String EXTRA_SEX = "sex";

        /**
         * 扩展data - 登录平台
         */
        String EXTRA_PLATFORM = "platform";

        /**
         * 扩展data - 登录第三方账号载体
         */
        String EXTRA_IDENTITY_VERIFY = "identity_verify";
    }


    /**
     * Numeric server error codes in the 100 and 200 ranges. The modifiers written here are the
     * ones an interface field has anyway.
     */
    public interface ErrorCode {

        public static final int ILLEGAL_ARGUMENT = 104;

        public static final int ACCESS_TOKEN_ERROR = 100;

        public static final int CHALLENGE_TIMEOUT = 203;

        public static final int CHALLENGE_NOT_EXIST = 204;

        public static final int UNOPENED_RANKING = 206;

        public static final int NOT_FIND_MAIL = 210;
    }

    /**
     * Protocol message ids. Requests are numbered from 1000, and responses, under the PROTO_BACK
     * prefix, from 2000. For most pairs the response shares the request's last three digits, e.g.
     * PROTO_SUBMIT_SCORE 1002 and PROTO_BACK_SUBMIT_SCORE 2002. The fields are not in numeric
     * order (1013 comes before 1011), so values should be found by name rather than by position.
     */
    public interface ProtoConstant {

        /**
         * Request ids run from 1000 to 1039. The values 1010, 1014, 1017, 1020, 1023 and 1034 are
         * not assigned here.
         */
        public static final int PROTO_GET_VALUE = 1000;

        public static final int PROTO_SET_VALUE = 1001;

        public static final int PROTO_SUBMIT_SCORE = 1002;

        public static final int PROTO_GET_RANKING = 1003;

        public static final int PROTO_GET_AWARD = 1004;

        public static final int PROTO_GET_USER_INFO = 1005;

        public static final int PROTO_GET_MESSAGE = 1006;

        public static final int PROTO_GET_MESSAGE_DETAIL = 1007;

        public static final int PROTO_GET_ATTACHMENT = 1008;

        public static final int PROTO_INVITE_CHALLENGE = 1009;

        public static final int PROTO_GET_CHALLENGE = 1013;

        public static final int PROTO_ACCEPT_CHALLENGE = 1011;

        public static final int PROTO_SUBMIT_ACCEPT_CHALLENGE_SCORE = 1012;

        public static final int PROTO_CONSUME_COIN = 1015;

        public static final int PROTO_SUBMIT_INVITE_CHALLENGE_SCORE = 1016;

        public static final int PROTO_QUERY_USER = 1018;

        public static final int PROTO_GET_CHALLENGE_INTERACT = 1019;

        public static final int PROTO_SHAKE = 1022;

        public static final int PROTO_FIND_NEAR = 1021;

        public static final int PROTO_HAS_SHAKE = 1024;

        public static final int PROTO_RANK_REWARD = 1025;

        public static final int PROTO_CHALLENGE_INFO = 1026;

        public static final int PROTO_GET_RECOMMEND_GAME = 1027;

        public static final int PROTO_HAS_RESPAWN_CHANCE = 1028;

        public static final int PROTO_MARK_RESPAWN_CHANCE = 1029;

        public static final int PROTO_GET_ALL_AWARD = 1030;

        public static final int PROTO_GET_SIMPLE_USER_INFO = 1031;

        public static final int PROTO_FIND_NEAR_AND_CHALLENGE = 1032;

        public static final int PROTO_GET_RANKING_AND_REWARD = 1033;

        public static final int PROTO_GET_MONSTER_MISSION = 1035;

        public static final int SUBMIT_MONSTER_SCORE = 1036;

        public static final int PROTO_GET_MONSTER_REWARD = 1037;

        public static final int PROTO_GET_MONSTER = 1038;

        public static final int PROTO_GET_MONSTER_DETAIL = 1039;

        public static final int PROTO_BACK_GET_VALUE = 2000;

        public static final int PROTO_BACK_SET_VALUE = 2000;

        public static final int PROTO_BACK_SUBMIT_SCORE = 2002;

        public static final int PROTO_BACK_GET_RANKING = 2001;

        public static final int PROTO_BACK_GET_AWARD = 2004;

        public static final int PROTO_BACK_GET_USER_INFO = 2005;

        public static final int PROTO_BACK_GET_MESSAGE = 2006;

        public static final int PROTO_BACK_GET_MESSAGE_DETAIL = 2007;

        public static final int PROTO_BACK_GET_ATTACHMENT = 2008;

        public static final int PROTO_BACK_INVITE_CHALLENGE = 2009;

        public static final int PROTO_BACK_SUBMIT_INVITE_CHALLENGE_SCORE = 2016;

        public static final int PROTO_BACK_SUBMIT_ACCEPT_CHALLENGE_SCORE = 2012;

        public static final int PROTO_BACK_GET_CHALLENGE = 2013;

        public static final int PROTO_BACK_ACCEPT_CHALLENGE = 2011;

        public static final int PROTO_BACK_CONSUME_COIN = 2015;

        public static final int PROTO_BACK_GET_CHALLENGE_INTERACT = 2019;

        public static final int PROTO_BACK_QUERY_USER = 2018;

        public static final int PROTO_BACK_FIND_NEAR = 2021;

        public static final int PROTO_BACK_SHAKE = 2022;

        public static final int PROTO_BACK_HAS_SHAKE = 2024;

        public static final int PROTO_BACK_RANK_REWARD = 2025;

        public static final int PROTO_BACK_CHALLENGE_INFO = 2026;

        public static final int PROTO_BACK_GET_RECOMMEND_GAME = 2027;

        public static final int PROTO_BACK_HAS_RESPAWN_CHANCE = 2028;

        public static final int PROTO_BACK_MARK_RESPAWN_CHANCE = 2029;

        public static final int PROTO_BACK_GET_ALL_AWARD = 2030;

        public static final int PROTO_BACK_GET_SIMPLE_USER_INFO = 2031;

        public static final int PROTO_BACK_FIND_NEAR_AND_CHALLENGE = 2032;

        public static final int PROTO_BACK_GET_RANKING_AND_REWARD = 2033;
    }
}
