/*
 * Checks the launcher screen by seeding the shared preferences that MobclickAgent and tybk read,
 * launching through Start.launch, then reading back logged calls, the toast, the dialog, the next
 * started activity and the stored activation. Each test begins with empty preferences, so it sets
 * only the keys it needs. The tests expect a cost of 100 points when AD_POINT is unset or not a
 * number, and expect activation to stay required when NEED_ACTIVE is unset.
 */
package com.yy.cfg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.zombieshooter.activity.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YYActivityTest {
	private final Context app = RuntimeEnvironment.getApplication();

	/** Online configuration, where the analytics stand-in keeps it. */
	private void config(String key, String value) {
		// commit writes synchronously, so the value is present before the launch reads it.
		app.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	/** Points balance, where the points stand-in keeps it: only tests give points. */
	private void points(int balance) {
		// Called after launch, this changes the stored balance while the screen listens, as if
		// points had arrived.
		app.getSharedPreferences("ty_points", Context.MODE_PRIVATE).edit().putInt("balance", balance).commit();
	}

	/** What a stand-in logged under its tag, starting with the prefix. */
	private static List<String> logs(String tag, String prefix) {
		List<String> messages = new ArrayList<String>();
		// ShadowLog keeps every entry of the current test, and an empty prefix matches them all.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.startsWith(prefix)) {
				messages.add(item.msg);
			}
		}
		return messages;
	}

	private static void assertGameStarted(Activity activity) {
		// This consumes the recorded start, so a later call sees only starts made after it.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	private static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private boolean activated() {
		// Same preferences file and key as YYCfg's mCfgKey and mActiveKey.
		return app.getSharedPreferences("yy_cfg_string", Context.MODE_PRIVATE).getBoolean("yy_cfg_active_string", false);
	}

	@Test
	public void launchShowsBackgroundAndStartsAdParts() throws Exception {
		config(EventID.YOUMI_ID, "id7");
		config(EventID.YOUMI_KEY, "key7");
		Activity activity = Start.launch().get();
		assertNotNull(Start.background(activity));
		// The last word is the test flag passed to tyac.init.
		assertTrue(logs("tyac", "").contains("init id7 key7 false"));
		assertTrue(logs("tybc", "").contains("tydw"));
		assertTrue(logs("tybr", "").contains("tybf"));
		assertTrue(logs("tybr", "").contains("tybz 5000"));
	}

	@Test
	public void noActivationNeededStartsGame() throws Exception {
		// getSwitch reads "0" as off.
		config(EventID.NEED_ACTIVE, "0");
		assertGameStarted(Start.launch().get());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void balanceAtCostActivatesAtLaunchAndNextLaunchGoesToGame() throws Exception {
		config(EventID.AD_BANNER_SWITCHER_STRING, "1");
		points(100);
		Activity activity = Start.launch().get();
		assertGameStarted(activity);
		assertEquals("已经激活游戏", ShadowToast.getTextOfLatestToast());
		assertTrue(activated());
		// The banner switch is on in the configuration, yet after activation getBannerSwitch must
		// report false, so activation has to turn ads off.
		assertFalse(YYCfg.getInstance().getBannerSwitch());
		assertEquals(0, app.getSharedPreferences("ty_points", Context.MODE_PRIVATE).getInt("balance", -1));
		assertTrue(logs("MobclickAgent", "").contains(EventID.SPEND_POINT_EVENT_ID_STRING + " 100"));

		// A second launch must read the stored activation and go straight to the game without
		// spending again.
		ShadowLog.clear();
		assertGameStarted(Start.launch().get());
		assertFalse(logs("MobclickAgent", "").contains(EventID.SPEND_POINT_EVENT_ID_STRING + " 100"));
	}

	@Test
	public void balanceOverTwiceTheCostIsSpentOnceAtLaunch() throws Exception {
		points(250);
		Activity activity = Start.launch().get();
		assertGameStarted(activity);
		// The first call consumed the game start; null here proves the game was started only once.
		assertNull(shadowOf(activity).getNextStartedActivity());
		// 250 - 100 = 150.
		assertEquals(150, app.getSharedPreferences("ty_points", Context.MODE_PRIVATE).getInt("balance", -1));
		assertEquals(1, logs("MobclickAgent", EventID.SPEND_POINT_EVENT_ID_STRING).size());
	}

	@Test
	public void balanceShortShowsDialogWhoseButtonOpensOfferWall() throws Exception {
		// One point short of the default cost of 100.
		points(99);
		Activity activity = Start.launch().get();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("激活应用", shadowOf(dialog).getTitle().toString());
		assertEquals("免费获取积分激活游戏，100个积分即可激活游戏，永久免费使用！你当前积分为：99", dialogMessage());
		assertNull(shadowOf(activity).getNextStartedActivity());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(logs("tybc", "").contains("tyez"));
		assertTrue(logs("MobclickAgent", "").contains(EventID.REQ_GET_POINT_EVENT_ID_STRING));
		assertFalse(activated());
	}

	@Test
	public void balanceChangesWhileDialogWaits() throws Exception {
		Activity activity = Start.launch().get();
		points(60);
		// A drop from 60 to 30 must log nothing.
		points(30);
		assertEquals(List.of(EventID.GIVE_EVENT_ID_STRING + " 60"), logs("MobclickAgent", EventID.GIVE_EVENT_ID_STRING));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activated());

		points(100);
		// Each increase is logged as its difference: 0 to 60 gives 60, and 30 to 100 gives 70.
		// Reaching the cost then spends the points and activates.
		assertEquals(List.of(EventID.GIVE_EVENT_ID_STRING + " 60", EventID.GIVE_EVENT_ID_STRING + " 70"), logs("MobclickAgent", EventID.GIVE_EVENT_ID_STRING));
		assertTrue(logs("MobclickAgent", "").contains(EventID.SPEND_POINT_EVENT_ID_STRING + " 100"));
		assertEquals("已经激活游戏", ShadowToast.getTextOfLatestToast());
		assertTrue(activated());
		assertGameStarted(activity);
	}

	@Test
	public void costComesFromConfigurationUnlessMissingOrNotANumber() throws Exception {
		config(EventID.AD_POINT, "150");
		points(99);
		Start.launch().get();
		assertTrue(dialogMessage().startsWith("免费获取积分激活游戏，150个"));

		// The singleton YYCfg re-reads the configuration on this second launch.
		config(EventID.AD_POINT, "abc");
		Start.launch().get();
		assertTrue(dialogMessage().startsWith("免费获取积分激活游戏，100个"));
	}

	@Test
	public void lifecycleReportsSessionAndDestroyReleasesParts() throws Exception {
		String name = YYActivity.class.getName();
		Start.launch().pause().stop().destroy();
		assertTrue(logs("MobclickAgent", "").containsAll(List.of("onResume " + name, "onPause " + name)));
		assertTrue(logs("tybc", "").contains("tydv"));

		// After destroy, a balance change must reach no listener, so nothing is logged and nothing
		// is activated.
		points(100);
		assertTrue(logs("MobclickAgent", EventID.GIVE_EVENT_ID_STRING).isEmpty());
		assertFalse(activated());
	}
}
