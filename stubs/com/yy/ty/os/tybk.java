// Stand-in for the points SDK (not served by any registry): the balance is kept in the app's shared
// preferences "ty_points" under "balance", 0 on a fresh install. Nothing here adds points; each
// change of the stored balance, but a spend through tyfd, reaches the registered listeners.
package com.yy.ty.os;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class tybk implements SharedPreferences.OnSharedPreferenceChangeListener {
	private final static String BALANCE = "balance";
	private static tybk mInstance;
	private final Context mContext;
	private final SharedPreferences mPrefs;
	private final List<tybi> mListeners = new ArrayList<tybi>();

	private tybk(Context context) {
		mContext = context;
		mPrefs = context.getSharedPreferences("ty_points", Context.MODE_PRIVATE);
		mPrefs.registerOnSharedPreferenceChangeListener(this);
	}

	/** One instance for each application. */
	public static tybk getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (mInstance == null || mInstance.mContext != app) {
			mInstance = new tybk(app);
		}
		return mInstance;
	}

	public int tyen() {
		return mPrefs.getInt(BALANCE, 0);
	}

	/** Spends the points only when the balance covers them, without telling the listeners. */
	public boolean tyfd(int points) {
		int balance = tyen();
		mPrefs.unregisterOnSharedPreferenceChangeListener(this);
		boolean spent = points <= balance && mPrefs.edit().putInt(BALANCE, balance - points).commit();
		mPrefs.registerOnSharedPreferenceChangeListener(this);
		return spent;
	}

	public void tyeo(tybi listener) {
		mListeners.add(listener);
	}

	public void tyfg(tybi listener) {
		mListeners.remove(listener);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		for (tybi listener : new ArrayList<tybi>(mListeners)) {
			listener.tyej(tyen());
		}
	}
}
