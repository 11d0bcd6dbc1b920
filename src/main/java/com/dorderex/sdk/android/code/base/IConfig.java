/*
 * Holds SDK configuration. It covers the debug and challenge-support switches, the server endpoint
 * (network, host, port), the channel and game identity with the game secret, and display options
 * such as the default page, stake, product-or-test environment, orientation, toasts and the
 * progress dialog. Most getters have a matching setter. getNetwork, getHost and getPort have none,
 * so they are read-only through this interface.
 */
package com.dorderex.sdk.android.code.base;

public interface IConfig {

    boolean isDebug();
    void setDebug(boolean debug);

    boolean isSupportChallenge();
    void setSupportChallenge(boolean supportChallenge);

    int getNetwork();

    String getHost();

    int getPort();

    String getChannelId();

    void setChannelId(String channelId);

    int getGameId();

    void setGameId(int gameId);

    String getGameSecret();

    /**
     * 设置游戏密钥
     */
    void setGameSecret(String gameSecret);

    /**
     * 是否使用导流的默认页面
     */
    void setUseDefaultPage(boolean useDefaultPage);

    /**
     * Reads the flag that setUseDefaultPage writes. It follows the useX naming of useStake and
     * useProductUri rather than isX.
     */
    boolean useDefaultPage();

    boolean useStake();

    void setUseStake(boolean useStake);

    /**
     * Stake is a plain int with its own useStake switch. Callers check useStake to decide whether
     * the stored value applies.
     */
    int getStake();

    void setStake(int stake);

    /**
     * 是否使用产品的URI
     */
    void setUseProductUri(boolean useProductUri);

    /**
     * 返回当前使用的环境，是产品环境还是测试环境
     */
    boolean useProductUri();

    /**
     * 获取当前游戏是横屏还是竖屏
     */
    int getScreenOrientation();

    /**
     * 设置游戏方向
     */
    void setScreenOrientation(int screenOrientation);

    /**
     * 显示Toast信息
     */
    boolean isShowToast();
    void setShowToast(boolean toast);

    /**
     * 显示等待框
     */
    boolean isShowProgress();
    void setShowProgress(boolean progress);
}
