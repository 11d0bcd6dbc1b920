/*
 * Stores a two-way mapping between local notification tags and ids in a private SharedPreferences
 * file. Each method reopens the file from the stored context, and writes use commit, so they are
 * written before the call returns. Tags are keys, so lookup by tag is direct, while lookup by id
 * scans every entry.
 */
package com.dorderex.sdk.android.code;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 本地通知 tag 与 id 的映射，保存在 SharedPreferences 中
 */
class LocalNotificationMap {

	/** SharedPreferences 文件名 */
	private static final String NAME = "notification";

	private Context mContext;

	public LocalNotificationMap(Context context) {
		this.mContext = context;
	}

	public void putTag(String tag, String id) {

		// step1:获取SharedPreferences对象
		SharedPreferences sp = mContext.getSharedPreferences(NAME,
				Context.MODE_PRIVATE);
		// step2:存入需要保存的数据：使用SharedPreferences.Editor接口
		SharedPreferences.Editor editor = sp.edit();
		// Storing the same tag again overwrites its previous id.
		editor.putString(tag, id);
		// step3:提交：调用SharedPreferences.Editor.commit()方法提交修改
		editor.commit();
	}

	public String getId(String tag) {
		SharedPreferences sp = mContext.getSharedPreferences(NAME,
				Context.MODE_PRIVATE);
		// A missing tag yields "" rather than null.
		return sp.getString(tag, "");
	}

	public void deleteTag(String tag) {
		// step1:获取SharedPreferences对象
		SharedPreferences sp = mContext.getSharedPreferences(NAME,
				Context.MODE_PRIVATE);
		// step2:删除指定的数据：使用SharedPreferences.Editor接口
		SharedPreferences.Editor editor = sp.edit();
		// Removing a tag that is not stored changes nothing.
		editor.remove(tag);
		// step3:提交：调用SharedPreferences.Editor.commit()方法提交修改
		editor.commit();
	}

	public void clear() {
		// step1:获取SharedPreferences对象
		SharedPreferences sp = mContext.getSharedPreferences(NAME,
				Context.MODE_PRIVATE);
		// step2:清空所有数据：使用SharedPreferences.Editor接口
		SharedPreferences.Editor editor = sp.edit();
		// Removes every tag in this file, not only one notification.
		editor.clear();
		// step3:提交：调用SharedPreferences.Editor.commit()方法提交修改
		editor.commit();
	}

	public String getTag(String id) {
		SharedPreferences sharedPreferences = mContext.getSharedPreferences(
				NAME, Context.MODE_PRIVATE);
		@SuppressWarnings("unchecked")
		Map<String, String> map = (Map<String, String>) sharedPreferences
				.getAll();
		if (map != null) {
			// 遍历map中的项，查找值为 id 的键
			for (Map.Entry<String, String> entry : map.entrySet()) {
				Object value = entry.getValue();
				// Entries whose value is not a String are skipped. If several tags share the id,
				// the first one met in the map's iteration order is returned.
				if (value instanceof String && ((String) value).equals(id))
					return entry.getKey();
			}
		}
		// "" means no tag is mapped to this id.
		return "";
	}
}
