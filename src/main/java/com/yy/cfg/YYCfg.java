package com.yy.cfg;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.yy.ty.st.tybr;

/**
 * The app's configuration: online values read through the analytics SDK by the keys in EventID,
 * and the activation that YYActivity records. A key with no value keeps its default, so activation
 * stays needed when no configuration arrives.
 */
public class YYCfg {
	private final static String mCfgKey = "yy_cfg_string";
	private final static String mActiveKey = "yy_cfg_active_string";
	private static YYCfg mInstance;
	private boolean mNeedActive = true;
	private boolean mActiveApp = false;
	private int mPoint = 0;
	private String mYId = "";
	private String mYKey = "";
	private boolean mBannerSwitch = false;
	private boolean mMediaSwitch = false;
	private boolean mCleanAd = false;

	public static synchronized YYCfg getInstance(){
		if(mInstance == null){
			mInstance = new YYCfg();
		}
		return mInstance;
	}

	public void updateConfig(Context context){
		MobclickAgent.updateOnlineConfig(context);
		mNeedActive = getSwitch(context, EventID.NEED_ACTIVE, true);
		try{
			mPoint = Integer.parseInt(MobclickAgent.getConfigParams(context, EventID.AD_POINT).trim());
		}
		catch(NumberFormatException e){
			mPoint = 0;
		}
		mYId = MobclickAgent.getConfigParams(context, EventID.YOUMI_ID);
		mYKey = MobclickAgent.getConfigParams(context, EventID.YOUMI_KEY);
		mBannerSwitch = getSwitch(context, EventID.AD_BANNER_SWITCHER_STRING, false);
		mMediaSwitch = getSwitch(context, EventID.AD_MEDIA_SWITCH_STRING, false);
	}

	/** "1" or "true" turns a switch on, any other value off; no value keeps the default. */
	private boolean getSwitch(Context context, String key, boolean def){
		String value = MobclickAgent.getConfigParams(context, key).trim();
		if(value.length() == 0){
			return def;
		}
		return value.equals("1") || value.equalsIgnoreCase("true");
	}

	/** Reads the activation that YYActivity records. */
	public void initConfig(Context context){
		mActiveApp = context.getSharedPreferences(mCfgKey, Context.MODE_PRIVATE).getBoolean(mActiveKey, false);
	}

	public boolean getNeedActive(){
		return mNeedActive;
	}

	public boolean getActiveApp(){
		return mActiveApp;
	}

	public int getPoint(){
		return mPoint;
	}

	public String getYId(){
		return mYId;
	}

	public String getYkey(){
		return mYKey;
	}

	public void setCleanAd(boolean cleanAd){
		mCleanAd = cleanAd;
	}

	public boolean getBannerSwitch(){
		return mBannerSwitch && !mCleanAd;
	}

	public void yyShowYmMedia(Activity activity){
		if(mMediaSwitch && !mCleanAd){
			tybr.tyau(activity).show(activity);
			MobclickAgent.onEvent(activity, EventID.REQ_MEDIA_EVENT_ID_STRING);
		}
	}
}
