/*
 * Holds the SDK-wide settings as one shared string-keyed map. Typed setters store values under
 * fixed keys, and typed getters read them back through the generic getInt, getBoolean and
 * getString helpers. Those helpers convert stored Numbers and Strings, and return a default chosen
 * per setting when a key is absent or its value can't be read as that type. create() builds one
 * instance lazily under the class lock, and DorderexService reads the game number and channel id
 * from that same instance.
 */
package com.dorderex.sdk.android.code;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @desc crazyant全局的设置
 */
final class DordeRexValues extends LinkedHashMap<String, Object> {
	/**
	 * Shared instance, set once by create() and returned by every later call.
	 */
	private static DordeRexValues dordeRexValues;
	private static final String CHANNEL_ID = "channel_id";
	private static final String USE_FORMAL_URI = "use_formal_uri";
	private static final String GAME_NUMBER = "game_number";
	private static final String GAME_SECRET = "game_secret";
	private static final String IS_DEBUG = "is_debug";
	private static final String SCREEN_ORIENTATION = "orientation";
	private static final String IS_SHOW_PROGRESS = "is_show_progress";
	private static final String SHOW_TOAST = "show_toast";
	private static final String IS_USE_DEFAULT_PAGE = "is_use_default_page";
	private static final String IS_SUPPORT_CHALLENGE = "is_support_challenge";
	private static final String DEFAULT_USE_STAKE = "use_stake";
	private static final String DEFAULT_STAKE = "default_stake";

	/**
	 * Synchronized on the class, so two threads calling it for the first time still get the same
	 * instance.
	 */
	public static synchronized DordeRexValues create() {
		if (dordeRexValues == null) {
			dordeRexValues = new DordeRexValues(new NullableConcurrentHashMap<String, Object>());
		}
		return dordeRexValues;
	}

	/**
	 * LinkedHashMap's copy constructor only copies the entries of delegate at construction, and
	 * later puts are stored in this map itself.
	 */
	DordeRexValues(Map<String, Object> delegate) {
		super(delegate);
	}

	public void putChannelId(String channelId) {
		this.put(CHANNEL_ID, channelId);
	}

	public String getChannelId() {
		return getString(CHANNEL_ID);
	}

	/**
	 * 是否使用线上正式环境
	 */
	public void setUseProductUri(boolean useUri) {
		this.put(USE_FORMAL_URI, useUri);
	}

	public boolean useProductUri() {
		return getBoolean(USE_FORMAL_URI, false);
	}

	public void putGameNumber(int gameNumber) {
		this.put(GAME_NUMBER, gameNumber);
	}

	public int getGameNumber() {
		// Returns -1 when no game number was put, or when it was stored as a string that doesn't
		// parse.
		return getInt(GAME_NUMBER, -1);
	}

	public void putGameSecret(String gameSecret) {
		this.put(GAME_SECRET, gameSecret);
	}

	public String getGameSecret() {
		return getString(GAME_SECRET);
	}

	public boolean isDebug() {
		return getBoolean(IS_DEBUG, false);
	}

	public void setDebug(boolean debug) {
		this.put(IS_DEBUG, debug);
	}

	public void putScreenOrientation(int screenOrientation) {
		this.put(SCREEN_ORIENTATION, screenOrientation);
	}

	public int getScreenOrientation() {
		// Falls back to portrait when no orientation was put.
		return getInt(SCREEN_ORIENTATION, DordeRexSDK.SCREEN_ORIENTATION_PORTRAIT);
	}

	public boolean isShowProgress() {
		return getBoolean(IS_SHOW_PROGRESS, false);
	}

	public void setShowProgress(boolean showProgress) {
		this.put(IS_SHOW_PROGRESS, showProgress);
	}

	public boolean isShowToast() {
		return getBoolean(SHOW_TOAST, false);
	}

	public void setShowToast(boolean show) {
		this.put(SHOW_TOAST, show);
	}

	public boolean getUseDefaultPage() {
		return getBoolean(IS_USE_DEFAULT_PAGE, false);
	}

	public void setUseDefaultPage(boolean useDefaultPage) {
		this.put(IS_USE_DEFAULT_PAGE, useDefaultPage);
	}

	public boolean isSupportChallenge() {
		// Unlike the other flags, challenge support defaults to true when unset.
		return getBoolean(IS_SUPPORT_CHALLENGE, true);
	}

	public void setSupportChallenge(boolean supportChallenge) {
		this.put(IS_SUPPORT_CHALLENGE, supportChallenge);
	}

	public void setUseStake(boolean useStake) {
		this.put(DEFAULT_USE_STAKE, useStake);
	}

	public boolean isUseStake() {
		return getBoolean(DEFAULT_USE_STAKE, false);
	}

	public void setDefaultStake(int stake) {
		this.put(DEFAULT_STAKE, stake);
	}

	public int getDefaultStake() {
		return getInt(DEFAULT_STAKE, 0);
	}

	/**
	 * Tries the types in order: an Integer is returned as is, and any other Number is truncated by
	 * intValue (a Double 2.9 gives 2). A String is parsed ("42" gives 42, "4x" falls through).
	 * Anything else, including an absent key, gives defaultValue.
	 */
	public int getInt(String key, int defaultValue) {
		Object object = get(key);
		if (object instanceof Integer) {
			return (Integer) object;
		} else if (object instanceof Number) {
			return ((Number) object).intValue();
		} else if (object instanceof String) {
			try {
				// Integer.valueOf takes an optional sign but no spaces, so " 42" throws and ends
				// in defaultValue.
				return Integer.valueOf((String) object);
			} catch (NumberFormatException ignored) {
			}
		}
		return defaultValue;
	}

	/**
	 * Same conversion order as getInt, with longValue for other Numbers and Long parsing for
	 * Strings.
	 */
	public long getLong(String key, long defaultValue) {
		final Object object = get(key);
		if (object instanceof Long) {
			return (Long) object;
		} else if (object instanceof Number) {
			return ((Number) object).longValue();
		} else if (object instanceof String) {
			try {
				return Long.valueOf((String) object);
			} catch (NumberFormatException ignored) {
			}
		}
		return defaultValue;
	}

	/**
	 * Same order again: a Float or Integer is widened by doubleValue, and a String such as "1.5"
	 * is parsed.
	 */
	public double getDouble(String key, double defaultValue) {
		final Object object = get(key);
		if (object instanceof Double) {
			return (Double) object;
		} else if (object instanceof Number) {
			return ((Number) object).doubleValue();
		} else if (object instanceof String) {
			try {
				return Double.valueOf((String) object);
			} catch (NumberFormatException ignored) {
			}
		}
		return defaultValue;
	}

	/**
	 * Only a one-character String converts: "a" gives 'a', while "" or "ab" give defaultValue.
	 */
	public char getChar(String key, char defaultValue) {
		final Object object = get(key);
		if (object instanceof Character) {
			return (Character) object;
		} else if (object != null && object instanceof String && ((String) object).length() == 1) {
			return ((String) object).charAt(0);
		}
		return defaultValue;
	}

	/**
	 * Has no default: a non-String value is turned into text by String.valueOf (an Integer 7 gives
	 * "7"), and an absent key gives null.
	 */
	public String getString(String key) {
		final Object object = get(key);
		if (object instanceof String) {
			return (String) object;
		} else if (object != null) {
			return String.valueOf(object);
		}

		return null;
	}

	/**
	 * Boolean.valueOf gives true only for "true" in any case, so "1" or "yes" give false rather
	 * than defaultValue. A non-Boolean, non-String value such as an Integer 1 gives defaultValue.
	 */
	public boolean getBoolean(String key, boolean defaultValue) {
		final Object object = get(key);
		if (object instanceof Boolean) {
			return (Boolean) object;
		} else if (object instanceof String) {
			return Boolean.valueOf((String) object);
		}
		return defaultValue;
	}

	/**
	 * Returns a stored constant of enumType, or looks a String up by exact constant name. An
	 * unknown name makes Enum.valueOf throw IllegalArgumentException, and an absent key gives
	 * null.
	 */
	public <T extends Enum<T>> T getEnum(Class<T> enumType, String key) {
		if (enumType == null) {
			throw new IllegalArgumentException("enumType may not be null");
		}

		final Object object = get(key);

		if (enumType.isInstance(object)) {
			return (T) object;
		} else if (object instanceof String) {
			final String stringValue = (String) object;
			return Enum.valueOf(enumType, stringValue);
		}
		return null;
	}

	/**
	 * A {@link java.util.concurrent.ConcurrentHashMap} that ignores <tt>null</tt> keys or values.
	 */
	public static class NullableConcurrentHashMap<K, V> extends ConcurrentHashMap<K, V> {
		public NullableConcurrentHashMap() {
			super();
		}

		public NullableConcurrentHashMap(Map<? extends K, ? extends V> m) {
			super(m);
		}

		@Override
		public V put(K key, V value) {
			// Drops a null key or value and returns null, which looks the same as a key with no
			// previous mapping. Only put is overridden, so other insertion methods keep
			// ConcurrentHashMap's rejection of nulls.
			if (key == null || value == null) {
				return null;
			}
			return super.put(key, value);
		}
	}
}
