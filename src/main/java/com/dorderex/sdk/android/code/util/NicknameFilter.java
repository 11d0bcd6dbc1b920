/*
 * Android InputFilter for nickname input: text for which Util.checkEmoji returns false, or a lone
 * space at the start, is dropped with a toast, and longer insertions are cut to fit mMax chars.
 */
package com.dorderex.sdk.android.code.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.dorderex.sdk.android.code.R;

import java.util.Set;

public class NicknameFilter implements InputFilter {
	private int mMax = Constant.MAX_NICKNAME_LENGTH;
	private Context mContext;

	public NicknameFilter(Context context) {
		mContext = context;
	}

	private static Set<String> filterSet = null;

	private static void addUnicodeRangeToSet(Set<String> filterSet,int begin, int end) {
		if (filterSet == null || begin > end) {
			return;
		}
		for (int index = begin; index <= end; index++) {
			filterSet.add(new String(new int[] { index }, 0, 1));
		}
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		if (!Util.checkEmoji(source.toString())) {
			ToastUtil.showToast(mContext, mContext.getString(R.string.dorderex_sdk_illegal_character));
			return "";
		}

		// Applies only at offset 0, and only when source equals the String " "; spaces typed later
		// pass through.
		if (dstart == 0 && source.equals(" ")) {
			ToastUtil.showToast(mContext, mContext.getString(R.string.dorderex_sdk_nickname_contain_space));
			return "";
		}

		// 还能输入的字符长度
		int keep = mMax - (dest.length() - (dend - dstart));
		// 如果已经超过了最大值
		if (keep <= 0) {
			String tooLongMsg = String.format(
					mContext.getString(R.string.dorderex_sdk_nickname_too_long),
					mContext.getString(R.string.dorderex_sdk_nickname_maximum),
					mMax);
			ToastUtil.showToast(mContext, tooLongMsg);
			return "";
		}
		// 如果输入的字符串长度小于最大值
		else if (keep >= end - start) {
			return null;
		}
		// 说明超过了最大值
		else {
			// keep becomes an end index into source: with mMax 12, 8 chars remaining after the
			// replaced range and source "abcdef" at start 0, keep is 4 and "abcd" is inserted.
			keep += start;
			// Cutting right after a high surrogate would split a pair, so back up one char; if
			// that leaves nothing, insert nothing.
			if (Character.isHighSurrogate(source.charAt(keep - 1))) {
				--keep;
				if (keep == start) {
					return "";
				}
			}
			return source.subSequence(start, keep);
		}
	}
}
