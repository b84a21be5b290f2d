// Stand-in for the spot (media) ad part (not served by any registry): it shows no ads, and logs its
// calls under the tag "tybr".
package com.yy.ty.st;

import android.content.Context;
import android.util.Log;

public class tybr {
	private final static String TAG = "tybr";
	private final static tybr mInstance = new tybr();

	public static tybr tyau(Context context) {
		return mInstance;
	}

	public void tybf() {
		Log.i(TAG, "tybf");
	}

	public void tybz(int timeout) {
		Log.i(TAG, "tybz " + timeout);
	}

	public void show(Context context) {
		Log.i(TAG, "show");
	}
}
