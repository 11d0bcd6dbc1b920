/*
 * Builds server URLs and connection settings for one of three environments. Every selector checks
 * DordeRexValues.useProductUri first, then DorderexExecutor.isInner, and otherwise keeps its
 * sandbox default. The URL builders fill fixed format strings with the chosen host and values
 * taken from UserPreferences, Util and DordeRexValues.
 */
package com.dorderex.sdk.android.code;

import android.content.Context;

import com.dorderex.sdk.android.code.util.Util;

final class UriParam {
    private static final String DOWNLOAD_URL = "http://%s/d?app=%s&f=%s&os=%s&v=%s&lg=%s";
    private static final String PROVISION_URL = "https://%s/l?lg=%s";
    private static final String AD_URL = "http://%s/a2d?c=%s&o=%s&i=%s&u=%s&l=%s&cnl=%s&gid=%s";

    /**
     * Fills host, game id, game number, a fixed os value of 2, the build version name and the
     * language flag, in the format's order.
     */
    public static String getDownloadUrl(Context context, int gameId) {
        String url = String.format(DOWNLOAD_URL, getUrl(), gameId,
                DordeRexValues.create().getGameNumber(),
                2,
                BuildConfig.VERSION_NAME,
                UserPreferences.getLang(context));
        return url;
    }

    public static String getProvisionUrl(Context context) {
        String url = String.format(PROVISION_URL, getUrl(), UserPreferences.getLang(context));
        return url;
    }

    /**
     * Placeholders fill in order: host, category, orientation, device id, stored uid, language
     * flag, channel id, game number.
     */
    public static String getADUrl(Context context, String category, String orientation) {
        String url = String.format(AD_URL, getUrl(),
                category, orientation,
                Util.getDeviceId(context),
                UserPreferences.getUserInfo(context).uid,
                UserPreferences.getLang(context),
                DordeRexValues.create().getChannelId(),
                DordeRexValues.create().getGameNumber());
        return url;
    }

    /**
     * Host with port used by the URL builders; the production value carries no port, so the URL
     * uses the scheme's default.
     */
    private static String getUrl() {
        String url = "sandbox.example:11998";
        if (DordeRexValues.create().useProductUri()) {
            url = "appurl.example";
        } else if (DorderexExecutor.isInner) {
            url = "192.168.1.206:11998";
        }
        return url;
    }

    public static String getHost() {
        String host = "sandbox.example";
        if (DordeRexValues.create().useProductUri()) {
            host = "g.example";
        } else if (DorderexExecutor.isInner) {
            host = "192.168.1.206";
        }
        return host;
    }

    /**
     * Returns 11111 in all three branches.
     */
    public static int getPort() {
        int port = 11111;
        if (DordeRexValues.create().useProductUri()) {
            port = 11111;
        } else if (DorderexExecutor.isInner) {
            port = 11111;
        }
        return port;
    }

    /**
     * Uses the same product-then-inner order as getNetwork, so "Prod" pairs with 0, "Intranet"
     * with 2 and "Sandbox" with 1.
     */
    public static String getHostName() {
        String name = DordeRexValues.create().useProductUri() ? "Prod" :
                (DorderexExecutor.isInner ? "Intranet" : "Sandbox");
        return name;
    }

    public static int getNetwork() {
        int network = DordeRexValues.create().useProductUri() ? 0 :
                (DorderexExecutor.isInner ? 2 : 1);
        return network;
    }
}
