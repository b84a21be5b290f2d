/*
 * Shows a background image, loads configuration and initializes several SDK singletons, then
 * either opens GameActivity at once or gates it behind a points balance. onCreate runs
 * YYCfg.updateConfig and initConfig, which may replace the default threshold of 100, before it
 * checks whether activation is needed. initPoint reads the balance once; if it is short, a dialog
 * is shown, and the tybi callback tyej later receives new balances. Both paths pass the threshold
 * to tyfd, write mActiveKey as true into the mCfgKey preferences and call startGame, which
 * finishes this activity.
 */
package com.yy.cfg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.yy.ty.br.tyag;
import com.yy.ty.br.tyaj;
import com.yy.ty.br.tyajListener;
import com.yy.ty.os.tybc;
import com.yy.ty.os.tybi;
import com.yy.ty.os.tybk;
import com.yy.ty.st.tybr;
import com.yy.ty.tyac;
import com.zombieshooter.activity.GameActivity;

import java.io.IOException;

/**
 * Implements tybi so tyej can be called with balances; this activity is passed to tybk's tyeo in
 * initConfig and to tyfg in onDestroy.
 */
public class YYActivity extends Activity implements View.OnClickListener,tybi{
	private final static String mCfgKey = "yy_cfg_string";
	private final static String mActiveKey = "yy_cfg_active_string";
	private final static String mNeedActiveKey = "yy_cfg_need_active_string";
	private final static String mFunc1= "yy_cfg_func1";
	private final static String mFunc2= "yy_cfg_func2";
	private final static String mFunc3 = "yy_cfg_func3";
	private final static String mFunc4 = "yy_cfg_func4";
	private Context mContext;
	/**
	 * Points needed to activate; stays 100 unless YYCfg.getPoint() returns a nonzero value in
	 * initConfig, so a configured 0 falls back to 100.
	 */
	private int mActivePoint = 100;
	/**
	 * Last balance seen; tyej compares new balances against it to work out how many points
	 * arrived.
	 */
	private int mCurPoint=0;
	private final static String mBgName = "c_bg.png";
	private static int mCount = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View bgView = new View(this);
		// If c_bg.png cannot be opened, only the stack trace is printed and no content view is
		// set, but startup carries on.
		try {  
			//载入背景图片
			Drawable bgDrawable = Drawable.createFromStream(getAssets().open(mBgName),null);
			bgView.setBackgroundDrawable(bgDrawable);
			setContentView(bgView);
			
        } catch (IOException e) {  
            e.printStackTrace();  
    	} 
		
		mContext = this;
		YYCfg cfg = YYCfg.getInstance();
		cfg.updateConfig(mContext);
		initConfig();
		// initConfig must run first because it may change mActivePoint, which initPoint compares
		// against.
		if(cfg.getNeedActive() && !cfg.getActiveApp()){
			initPoint();
		}
		else{
			startGame();
		}
	}
	
	private void Test(){
		++mCount;
		if(mCount % 5 == 0){
			int t=0;
			t++;
		}
	}
	
	
	private void startGame(){
		Intent _intent = new Intent(this,GameActivity.class);
		startActivity(_intent);
		// finish removes this activity from the back stack, so leaving the game does not return to
		// this screen.
		finish();
	}

	private void initConfig(){
		YYCfg cfg = YYCfg.getInstance();
		tyac.getInstance(this).init(cfg.getYId(), cfg.getYkey(), false);
		tyac.getInstance(this).tyex(true);
		tybc.getInstance(this).tydw();
		tybk.getInstance(this).tyeo(this);
		tybr.tyau(this).tybf();
		tybr.tyau(this).tybz(5000);
		
		//是否主动礼包
		tyac.getInstance(this).tyer(false);
		
		//激活积分数
		if(cfg.getPoint() != 0){
			mActivePoint = cfg.getPoint();
		}
		cfg.updateConfig(mContext);
		cfg.initConfig(this);
		// When the app is already active, the update and init pair runs once; otherwise it runs a
		// second time.
		if(cfg.getActiveApp()){
			return;
		}
		cfg.updateConfig(mContext);
		cfg.initConfig(this);
	}

	private void initPoint(){
		int temp;
		//configure
		YYCfg cfg = YYCfg.getInstance();
		temp = tybk.getInstance(this).tyen();

		SharedPreferences sharedPreferences = getSharedPreferences(mCfgKey,MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		
		mCurPoint = temp;
		
		// Example: balance 130 with threshold 100 leaves mCurPoint at 30, the baseline for later
		// gain reports in tyej; a balance of 99 shows the dialog instead.
		if(temp >=mActivePoint){
			mCurPoint = mCurPoint - mActivePoint;
			tybk.getInstance(this).tyfd(mActivePoint);
			editor.putBoolean(mActiveKey, true);
			cfg.setCleanAd(true);
			String msgGame = "已经激活游戏";
			Toast.makeText(this, msgGame, Toast.LENGTH_SHORT).show();
			editor.commit();
			MobclickAgent.onEvent(mContext, EventID.SPEND_POINT_EVENT_ID_STRING,String.valueOf(mActivePoint));
			startGame();
		}
		else{
			showPointDialog();
		}
	}
	
	/**
	 * Adds a bottom-centred, wrap-content tyaj view over the current content only when the banner
	 * switch is on; yyShowYmMedia is called either way.
	 */
	private void initAd(){
		YYCfg cfg = YYCfg.getInstance();
		if(cfg.getBannerSwitch()){
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			tyaj adonlyView = new tyaj(this, tyag.FIT_SCREEN);
			this.addContentView(adonlyView, layoutParams);
			adonlyView.tybo(new tyajListener() {

				@Override
				public void tybh(tyaj v) {
				}

				@Override
				public void tybk(tyaj v) {
				}

				@Override
				public void tybg(tyaj v) {
				}
			});
		}
		
		
		cfg.yyShowYmMedia(this);
	}
	
	@Override
    public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
    
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the tyeo(this) call in initConfig by passing this activity to tyfg.
		tybk.getInstance(this).tyfg(this);
		tybc.getInstance(this).tydv();
	}
	@Override
	public void onClick(View v) {

	}
	
	private void showPointDialog(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		String msgGameTitle = "激活应用";
		alertDialogBuilder.setTitle(msgGameTitle);
		String msgGame = "免费获取积分激活游戏，"; 
		String msgGame1 = "个积分即可激活游戏，永久免费使用！你当前积分为：";
		// The balance shown is read fresh from tyen() rather than taken from mCurPoint; the button
		// only calls tyez and logs the request, and activation arrives later through tyej.
		String body = msgGame+String.valueOf(mActivePoint)+msgGame1+tybk.getInstance(this).tyen();
		alertDialogBuilder.setMessage(body).setPositiveButton("免费获取", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				//Callback
				tybc.getInstance(mContext).tyez();
				MobclickAgent.onEvent(mContext,EventID.REQ_GET_POINT_EVENT_ID_STRING);
			}
		});
		alertDialogBuilder.show();
	}
	
	/**
	 * Same flow as showPointDialog, with wording about the app instead of the game.
	 */
	private void showPointDialogApp(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		String msgGameTitle = "激活应用";
		alertDialogBuilder.setTitle(msgGameTitle);
		String msgGame = "免费获取积分激活应用，"; 
		String msgGame1 = "个积分即可激活应用，永久免费使用！你当前积分为：";
		String body = msgGame+String.valueOf(mActivePoint)+msgGame1+tybk.getInstance(this).tyen();
		alertDialogBuilder.setMessage(body).setPositiveButton("免费获取", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				//Callback
				tybc.getInstance(mContext).tyez();
				MobclickAgent.onEvent(mContext,EventID.REQ_GET_POINT_EVENT_ID_STRING);
			}
		});
		alertDialogBuilder.show();
	}
	
	/**
	 * Same flow again, worded for unlocking a single feature.
	 */
	private void showPointDialogFunc(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		String msgGameTitle = "激活功能";
		alertDialogBuilder.setTitle(msgGameTitle);
		String msgGame = "免费获取积分激活该功能，"; 
		String msgGame1 = "个积分即可激活该功能，永久免费使用！你当前积分为：";
		String body = msgGame+String.valueOf(mActivePoint)+msgGame1+tybk.getInstance(this).tyen();
		alertDialogBuilder.setMessage(body).setPositiveButton("免费获取", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				//Callback
				tybc.getInstance(mContext).tyez();
				MobclickAgent.onEvent(mContext,EventID.REQ_GET_POINT_EVENT_ID_STRING);
			}
		});
		alertDialogBuilder.show();
	}

	@Override
	public void tyej(int pointsBalance) {
		// Example: mCurPoint 30 and a reported 120 logs a gain of 90, then 120 meets a threshold
		// of 100 and activates; an equal or lower balance logs nothing.
		if(mCurPoint < pointsBalance){
			MobclickAgent.onEvent(mContext,EventID.GIVE_EVENT_ID_STRING,String.valueOf(pointsBalance-mCurPoint));
		}
		mCurPoint = pointsBalance;
		if(pointsBalance >= mActivePoint){
			//消费积分
			tybk.getInstance(this).tyfd(mActivePoint);
			String msgGame = "已经激活游戏";
			Toast.makeText(this, msgGame, Toast.LENGTH_SHORT).show();
			
			
			SharedPreferences sharedPreferences = getSharedPreferences(mCfgKey,MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean(mActiveKey, true);
			editor.commit();
			
			// Here the event value is the whole balance, whereas initPoint sends mActivePoint, and
			// setCleanAd is not called on this path.
			MobclickAgent.onEvent(mContext, EventID.SPEND_POINT_EVENT_ID_STRING,String.valueOf(pointsBalance));
			startGame();
		}
	}

}
