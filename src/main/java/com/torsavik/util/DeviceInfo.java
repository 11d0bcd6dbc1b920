/*
 * Gathers device, app and network facts for the SDK from Android system services, package metadata
 * and system properties, and returns each as a plain string or number. init must run first,
 * because it stores the context that nearly every getter reads; it then runs the native
 * initialization. Most getters catch failures and return an empty string, -1 or 0 instead of
 * throwing, so callers get a default when a permission, service or file is missing. The native
 * library listing hashes each file with MD5 through the checksum helpers.
 */
package com.torsavik.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.Locale;

public class DeviceInfo {
	/**
	 * Shared by every getter that needs a context; calling one of them before init leaves this
	 * null.
	 */
	private static Context mParamContext;

	public static void init(Context context) {
		// The context is stored before the native initialization runs.
		mParamContext = context;
		deviceInit();
	}

	private static byte[] createChecksum(String filename) throws Exception {
		InputStream fis = new FileInputStream(filename);
		byte[] buffer = new byte[1024];
		MessageDigest complete = MessageDigest.getInstance("MD5");
		int numRead = 0;
		// Reads the file in 1 KB chunks until end of stream, and feeds only positive read counts
		// to the digest.
		do {
			numRead = fis.read(buffer);
			if (numRead > 0) {
				complete.update(buffer, 0, numRead);
			}
		} while (numRead != -1);
		fis.close();
		return complete.digest();
	}

	public static String fileMD5(String inputFile) throws Exception {
		byte[] b = createChecksum(inputFile);
		String result = "";
		for (int i = 0; i < b.length; i++) {
			// Adding 0x100 forces three hex digits, so substring(1) keeps a zero-padded pair. For
			// example, byte 0x0a gives 266, then "10a", then "0a"; the 16 digest bytes yield 32
			// characters.
			result += Integer.toString((b[i] & 0xff) + 0x100, 16).substring(1);
		}
		return result;
	}

	/**
	 * Checks the permission against this app's own package name.
	 */
	private static boolean checkPermission(String permission) {
		PackageManager pm = mParamContext.getPackageManager();
		return PackageManager.PERMISSION_GRANTED == pm.checkPermission(permission, mParamContext.getPackageName());
	}

	public static String getAndroidVersion() {
		return android.os.Build.VERSION.RELEASE;
	}

	public static String getAppID() {
		String appid_str = "";
		ApplicationInfo info = null;
		try {
			info = mParamContext.getPackageManager().getApplicationInfo(mParamContext.getPackageName(),
					PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Missing metadata and a missing TT_APPID key both end in an empty string, never null.
		if (info != null && info.metaData != null) {
			appid_str = info.metaData.getString("TT_APPID");
			if (appid_str == null) {
				appid_str = "";
			}
		}
		return appid_str;
	}

	public static String getChannel() {
		String channel_str = "";
		ApplicationInfo info = null;
		try {
			info = mParamContext.getPackageManager().getApplicationInfo(mParamContext.getPackageName(),
					PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (info != null && info.metaData != null) {
			channel_str = info.metaData.getString("TT_CHANNEL");
			if (channel_str == null) {
				channel_str = "";
			}
		}
		return channel_str;
	}

	public static long getInstalTime() {
		return 0;
	}

	/**
	 * Tries the telephony device ID when READ_PHONE_STATE is granted, then the Wi-Fi MAC, then
	 * Settings.Secure.ANDROID_ID. Each fallback runs only when the previous result is null or
	 * empty.
	 */
	public static String getDeviceID() {
		String deviceId = "";
		TelephonyManager telephonyManager = (TelephonyManager) mParamContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager == null) {
			Log.e("DeviceInfo", "TelephonyManager err");
			return deviceId;
		}

		try {
			if (true == checkPermission(Manifest.permission.READ_PHONE_STATE)) {
				deviceId = telephonyManager.getDeviceId();
			}
		} catch (Exception e) {
			// A thrown exception leaves deviceId empty, so the fallbacks below still run.
			Log.e("DeviceInfo", "permission err", e);
		}

		// Fall back to MAC address, then ANDROID_ID
		if (TextUtils.isEmpty(deviceId)) {
			Log.d("DeviceInfo", "No IMEI");

			deviceId = getMac();

			if (TextUtils.isEmpty(deviceId)) {
				Log.d("DeviceInfo", "no mac, use Secure.ANDROID_ID");
				deviceId = Settings.Secure.getString(mParamContext.getContentResolver(), Settings.Secure.ANDROID_ID);

				Log.d("DeviceInfo", "getDeviceId: Secure.ANDROID_ID: " + deviceId);
			}
		}

		return deviceId;
	}

	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	private static String getMac() {
		try {
			WifiManager wifi = (WifiManager) mParamContext.getSystemService(Context.WIFI_SERVICE);

			// Without ACCESS_WIFI_STATE this logs and returns an empty string, which sends
			// getDeviceID on to ANDROID_ID.
			if (true == checkPermission(Manifest.permission.ACCESS_WIFI_STATE)) {
				return wifi.getConnectionInfo().getMacAddress();
			} else {
				Log.e("DeviceInfo", "Could not get mac address." + "[no permission "
						+ "android.permission.ACCESS_WIFI_STATE");
			}
		} catch (Exception e) {
			Log.e("DeviceInfo", "Could not get mac address." + e.toString());
		}
		return "";
	}

	public static String getModel() {
		return android.os.Build.MODEL;
	}

	public static String getNativeLibList() {
		String nativeLibList = new String("");
		try {
			ApplicationInfo appInfo = mParamContext.getApplicationInfo();
			String nativeDir = appInfo.nativeLibraryDir;
			// Falls back to the lib folder under the app data directory when no native library
			// path is set.
			if (nativeDir == null) {
				nativeDir = appInfo.dataDir + "/lib";
			}
			File file = new File(nativeDir);
			File[] files = file.listFiles();
			for (File thisFile : files) {
				if (thisFile.isFile()) {
					String md5_value = "";
					try {
						// A file that cannot be hashed is still listed, with nothing after the
						// equals sign.
						md5_value = fileMD5(thisFile.getPath());
					} catch (Exception e) {
						Log.i("TorsavikSDK", "fileMD5 err:" + thisFile.getPath());
					}
					// Each entry is one line, such as "Binary Image: name=hash".
					nativeLibList += "Binary Image: " + thisFile.getName() + "=" + md5_value + "\n";
				}
			}
			if (nativeLibList.length() > 0) {
				// Drops the trailing newline after the last entry.
				nativeLibList = nativeLibList.substring(0, nativeLibList.length() - 1);
			} else {
				Log.i("TorsavikSDK", "nativeDir no file");
			}
		} catch (Exception e) {
		}
		// Any exception, including a directory that cannot be listed, returns whatever had been
		// built up to that point.
		return nativeLibList;
	}

	public static String getNetwork() {
		String network_str = "";
		try {
			PackageManager pm = mParamContext.getPackageManager();
			int permission = pm.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, mParamContext
					.getPackageName());
			// Without ACCESS_NETWORK_STATE no lookup is made and the result stays empty.
			if (permission == PackageManager.PERMISSION_GRANTED) {
				final ConnectivityManager conn = (ConnectivityManager) mParamContext
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				if (conn == null) {
					return network_str;
				}
				final NetworkInfo activeNetInfo = conn.getActiveNetworkInfo();
				if (activeNetInfo == null) {
					return network_str;
				}
				int net_type = activeNetInfo.getType();
				// A Wi-Fi network reports "wifi"; any other type reports its subtype name, and an
				// unnamed subtype leaves the empty string.
				if (net_type == ConnectivityManager.TYPE_WIFI) {
					network_str = "wifi";
				} else if (activeNetInfo.getSubtypeName() != null) {
					network_str = activeNetInfo.getSubtypeName();
				}
			}
		} catch (Exception e) {
		}
		return network_str;
	}

	public static String getProxyHostAndPort() {
		String host = System.getProperty("http.proxyHost");
		String port = System.getProperty("http.proxyPort");
		String hostAndPort = new String("");
		// Each part is added only if it is set: host alone gives "host", port alone gives ":8080",
		// and neither gives an empty string.
		if (host != null) {
			hostAndPort += host;
		}
		if (port != null) {
			hostAndPort += ":" + port;
		}
		return hostAndPort;
	}

	/**
	 * The field is always looked up on DisplayMetrics, whatever obj is; any failure returns -1.
	 */
	private static int getFieldInt(Object obj, String fieldName) {
		int value = -1;
		try {
			Class<?> clazz = DisplayMetrics.class;
			Field field = clazz.getDeclaredField(fieldName);
			field.setAccessible(true);
			value = field.getInt(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static String getResolution() {
		try {
			DisplayMetrics display_metrics = new DisplayMetrics();
			Display display = ((WindowManager) mParamContext.getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();
			display.getMetrics(display_metrics);
			int real_width = -1;
			int real_height = -1;
			int flags = mParamContext.getApplicationInfo().flags;
			// Read the hidden non-compat size when the app does not support screen densities
			if ((flags & ApplicationInfo.FLAG_SUPPORTS_SCREEN_DENSITIES) == 0) {
				real_width = getFieldInt(display_metrics, "noncompatWidthPixels");
				real_height = getFieldInt(display_metrics, "noncompatHeightPixels");
			}
			// A -1 from the reflective read, or an app that supports screen densities, falls back
			// to the standard metrics.
			if (real_width == -1 || real_height == -1) {
				real_width = display_metrics.widthPixels;
				real_height = display_metrics.heightPixels;
			}
			// Formats width, then height; for example, 1080 and 1920 give "1080*1920".
			return new StringBuffer().append(real_width).append("*").append(real_height).toString();
		} catch (Exception e) {
			Log.e("DeviceInfo", "read resolution fail", e);
		}
		return "";
	}

	public static String getSDCardPath() {
		String sdcard_path = new String("");
		boolean sdcard_exist = false;
		String sdcard_std = Environment.getExternalStorageState();
		// A read-only mount still counts as present for reporting the path.
		if (Environment.MEDIA_MOUNTED.equals(sdcard_std) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(sdcard_std)) {
			sdcard_exist = true;
		}
		if (sdcard_exist) {
			File f = Environment.getExternalStorageDirectory();
			if (f != null) {
				sdcard_path = f.getAbsolutePath();
			}
			if (sdcard_path == null) {
				sdcard_path = "";
			}
		}
		return sdcard_path;
	}

	public static String getVersionName() {
		PackageManager pm = mParamContext.getPackageManager();
		String version_str = "";
		try {
			PackageInfo pi = pm.getPackageInfo(mParamContext.getPackageName(), 0);
			// Any lookup failure returns the empty string.
			version_str = pi.versionName;
		} catch (Exception e) {
		}
		return version_str;
	}

	/**
	 * Returns 1 when a qualifying network is found and 0 otherwise, as a long; a missing
	 * permission or any exception also gives 0.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static long isNetworkConnected() {
		try {
			PackageManager pm = mParamContext.getPackageManager();
			int permission = pm.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, mParamContext
					.getPackageName());
			if (permission == PackageManager.PERMISSION_GRANTED) {
				final ConnectivityManager conn = (ConnectivityManager) mParamContext
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				if (conn == null) {
					return 0;
				}
				// From Lollipop on, any network with a Wi-Fi, cellular, VPN or Ethernet transport
				// counts; earlier releases need an entry that reports isConnected.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					for (Network network : conn.getAllNetworks()) {
						NetworkCapabilities networkInfo = conn.getNetworkCapabilities(network);
						if (networkInfo != null && (networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
								networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
								networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
								networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
							return 1;
						}
					}
				} else {
					NetworkInfo[] net_info_array = conn.getAllNetworkInfo();
					if (net_info_array != null) {
						for (int i = 0; i < net_info_array.length; i++) {
							if (net_info_array[i] != null) {
								NetworkInfo net_info = net_info_array[i];
								if (net_info.isConnected()) {
									return 1;
								}
							}
						}
					}
				}
				return 0;
			}
		} catch (Exception e) {
		}
		return 0;
	}

	/**
	 * Implemented natively; init calls it right after storing the context.
	 */
	public static native void deviceInit();

}
