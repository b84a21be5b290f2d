// Stand-in for the ad SDK's entry (not served by any registry): it shows no ads, and logs its calls
// under the tag "tyac".
package com.yy.ty;

import android.content.Context;
import android.util.Log;

public class tyac {
	private final static String TAG = "tyac";
	private final static tyac mInstance = new tyac();

	public static tyac getInstance(Context context) {
		return mInstance;
	}

	public void init(String id, String key, boolean test) {
		Log.i(TAG, "init " + id + " " + key + " " + test);
	}

	public void tyex(boolean on) {
		Log.i(TAG, "tyex " + on);
	}

	public void tyer(boolean on) {
		Log.i(TAG, "tyer " + on);
	}
}
