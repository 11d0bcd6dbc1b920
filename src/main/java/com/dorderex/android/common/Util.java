/*
 * Android helpers for connectivity, locale, device identity, explicit service intents, MD5 hashing
 * and a dialog that opens a download link. getDeviceId tries a chain of identifiers in turn and
 * ends in a random value. It uses hasPermission, hasFeature and getSystemService for the telephony
 * step. The public getExplicitIntent resolves services and hands the chosen match to its private
 * overload, which builds the explicit copy.
 */
package com.dorderex.android.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dorderex.android.pay.util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class Util {
	
	public static boolean isOnline(Context context) {
		ConnectivityManager connMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		// True only when an active network exists and reports itself connected.
		return (networkInfo != null && networkInfo.isConnected());
	}
	
	public static String getLanguage() {
		Locale lc = Locale.getDefault();
		// Gives e.g. "zh-CN"; a locale without a country yields a trailing dash such as "en-".
		return lc.getLanguage() + "-" + lc.getCountry();
	}
	
	/**
	 * 获取设备ID
	 */
	public static String getDeviceId(final Context context) {
		String uniqueId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		
		// Falls back when ANDROID_ID is empty or equals any of the three listed values.
		if (TextUtils.isEmpty(uniqueId)
                || "9774d56d682e549c".equals(uniqueId)
                || "unknown".equals(uniqueId)
                || "000000000000000".equals(uniqueId)) {
            String serial = Build.SERIAL;
            if (!TextUtils.isEmpty(serial)) {
            	uniqueId = serial;
            } else {
                boolean hasPermission = hasPermission(context, Manifest.permission.READ_PHONE_STATE);
                boolean hasFeature = hasFeature(context, PackageManager.FEATURE_TELEPHONY);
                if (hasPermission && hasFeature) {
                    final TelephonyManager tm = getSystemService(context, Context.TELEPHONY_SERVICE);
                    String telephonyId = tm.getDeviceId();
                    if (!TextUtils.isEmpty(telephonyId)) {
                        return telephonyId;
                    }
                }
                // A new random UUID on each call, so this last fallback does not give a stable id
                // across calls.
                uniqueId = UUID.randomUUID().toString();
            }
        }
		return uniqueId;
	}
	
	public static boolean hasPermission(Context context, String permission) {
        // Passes if either this process or the current IPC caller holds the permission.
        final int perm = context.checkCallingOrSelfPermission(permission);
        return perm == PackageManager.PERMISSION_GRANTED;
    }
    
    public static boolean hasFeature(Context context, String feature) {
        final PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(feature);
    }
    
    @SuppressWarnings("unchecked")
    public static <T> T getSystemService(Context context, String serviceConstant) {
        // Unchecked cast: a wrong target type fails only where the result is assigned.
        return (T) context.getSystemService(serviceConstant);
    }

    /**
     * Returns a copy of the intent bound to the first resolved service in this app's package or in
     * pkg, or null when none matches.
     */
    public static Intent getExplicitIntent(Context context, Intent implicitIntent, String pkg) {
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentServices(implicitIntent, 0);
        if (resolveInfos != null) {
            Log.d("current packageName = " + context.getPackageName());
            for (ResolveInfo resolveInfo : resolveInfos) {
                if (resolveInfo.serviceInfo.packageName.equals(context.getPackageName())
                        || resolveInfo.serviceInfo.packageName.equals(pkg)) {
                    Log.d("create intent...");
                    return getExplicitIntent(implicitIntent, resolveInfo);
                }
            }
        }
        return null;
    }

    private static Intent getExplicitIntent(Intent implicitIntent, ResolveInfo resolveInfo) {
        String packageName = resolveInfo.serviceInfo.packageName;
        String className = resolveInfo.serviceInfo.name;
        Log.d("service packageName = " + packageName);
        ComponentName component = new ComponentName(packageName, className);
        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(component);
        return explicitIntent;
    }

	public static String getMD5(String imei, String sku) {
		String s = "";
		try {
			// 第一步，创建一个MessageDigest类对象为md5
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			// 第二步，将 imei#sku 装入到digest里面去
			md5.update((imei + "#" + sku).getBytes("UTF-8"));
			// 第三步，计算后获得字节数组
			byte[] encryption = md5.digest();
			// 第四步把字节数组组装成十六进制字符串
			StringBuffer strBuf = new StringBuffer();
			for (int i = 0; i < encryption.length; i++) {
				// Pads single-digit bytes, so 0x0a becomes "0a" and the result is always 32
				// lowercase hex characters.
				if (Integer.toHexString(0xff & encryption[i]).length() == 1) {
					strBuf.append("0").append(
							Integer.toHexString(0xff & encryption[i]));
				} else {
					strBuf.append(Integer.toHexString(0xff & encryption[i]));
				}
			}
			// 得到最终的MD5摘要字符串
			s = strBuf.toString();
		} catch (NoSuchAlgorithmException e) {
			// Any encoding or algorithm failure returns "" rather than throwing.
			s = "";
		} catch (UnsupportedEncodingException e) {
			s = "";
		}

		return s;
	}

	public static void gotoDownload(Activity activity, String msg, final String downloadUrl) {
		// The catch covers building and showing the dialog; the click handler that parses and
		// opens the URL runs later, outside it.
		try {
			new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
					.setMessage(msg)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
		
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Uri downloadUri = Uri.parse(downloadUrl);
							activity.startActivity(new Intent(Intent.ACTION_VIEW, downloadUri));
						}
					}).show();
		}
		catch (Exception e){
			ToastUtil.showCustomToast(activity, 0, "链接格式错误");
		}
	}

}
