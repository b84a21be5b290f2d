// Stand-in for the analytics SDK, which no registry serves: events and session steps go to the
// Android log under the tag "MobclickAgent". Online configuration can't be fetched here, so its
// values are kept in the app's shared preferences "umeng_online_config"; a fresh install has none.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private final static String TAG = "MobclickAgent";

	public static void onEvent(Context context, String eventId) {
		Log.i(TAG, eventId);
	}

	public static void onEvent(Context context, String eventId, String label) {
		Log.i(TAG, eventId + " " + label);
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getName());
	}

	/** No server can be reached here: the stored values stay. */
	public static void updateOnlineConfig(Context context) {
	}

	/** The stored value of an online configuration key, or "" when it has none. */
	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).getString(key, "");
	}
}
