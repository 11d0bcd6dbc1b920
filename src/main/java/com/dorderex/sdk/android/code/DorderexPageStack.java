/*
 * Tracks open DialogActivity pages in one lazily created instance. It keeps a list of live pages,
 * used by finishAll, and a map from page name to class, whose size is what size() reports. Pages
 * join in onCreatePage and leave in removePage, while addPage registers only a class under its
 * simple name. No method is synchronized.
 */
package com.dorderex.sdk.android.code;

import com.dorderex.android.common.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class DorderexPageStack {
	private static DorderexPageStack stack;
	private List<DialogActivity> activityList = new ArrayList<DialogActivity>();
	/**
	 * Keyed by page name, so pages sharing a name share one entry and size() counts names, not
	 * instances.
	 */
	private HashMap<String, Class<? extends DialogActivity>> pageNames = new HashMap<String, Class<? extends DialogActivity>>();

	private DorderexPageStack() {

	}

	public static synchronized DorderexPageStack get() {
		if (stack == null) {
			stack = new DorderexPageStack();
		}
		return stack;
	}

	public void onCreatePage(DialogActivity activity) {
		activityList.add(activity);
		pageNames.put(activity.getPageName(), activity.getClass());
	}

	public void addPage(Class<? extends DialogActivity> activity) {
		pageNames.put(activity.getSimpleName(), activity);
	}

	public void removePage(DialogActivity activity) {
		Log.d("before remove page size==" + pageNames.size());
		// Removes by page name, which also clears an entry another instance with the same name
		// registered.
		pageNames.remove(activity.getPageName());
		activityList.remove(activity);
		Log.d("after remove page size==" + pageNames.size());
	}

	public void finishAll() {
		// Loops over a copy, so the list may change while pages finish without breaking the loop.
		for (DialogActivity activity : new ArrayList<DialogActivity>(activityList)) {
			if (activity != null) {
				activity.finish();
			}
		}
	}

	public int size() {
		return pageNames.size();
	}
}
