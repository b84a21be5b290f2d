// Stand-in for the offer wall (not served by any registry): it shows no offers and awards no
// points, and logs its calls under the tag "tybc".
package com.yy.ty.os;

import android.content.Context;
import android.util.Log;

public class tybc {
	private final static String TAG = "tybc";
	private final static tybc mInstance = new tybc();

	public static tybc getInstance(Context context) {
		return mInstance;
	}

	public void tydw() {
		Log.i(TAG, "tydw");
	}

	public void tyez() {
		Log.i(TAG, "tyez");
	}

	public void tydv() {
		Log.i(TAG, "tydv");
	}
}
