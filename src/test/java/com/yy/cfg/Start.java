/*
 * Launches the app's launcher screen under Robolectric and prints what a user would see: whether
 * the screen's root view has a background, and the latest alert dialog if one is shown. If there
 * is a dialog, it taps the positive button. It then prints the latest toast and the next activity
 * the screen started. YYActivityTest reuses launch and background so that both start the app the
 * same way.
 */
package com.yy.cfg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The app's start (not a test): mvn -B test -Dtest=Start launches it and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/** Starts the activity that the manifest names as launcher, as a tap on the app's icon does. */
	static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
		// so the next line would then throw a NullPointerException.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives create, start, post-create, resume and visible, so dialogs or activity
		// starts made in those steps are already recorded.
		return Robolectric.buildActivity(launcher, intent).setup();
	}

	static Drawable background(Activity activity) {
		// The first child of the content frame is the root view given to setContentView; without a
		// content view this throws.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getBackground();
	}

	@Test
	public void run() throws Exception {
		Activity activity = launch().get();
		System.out.println("screen: " + activity.getClass().getName() + ", background "
				+ (background(activity) == null ? "missing" : "loaded"));
		// Null when no alert dialog has been shown in this run.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null) {
			System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
			System.out.println("tap: " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Runs the main-looper tasks that the click posted, so its toast or activity start
			// exists before the lines below print.
			ShadowLooper.idleMainLooper();
		}
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		// Takes the intent off the recorded queue, so a second call would not return it again.
		Intent next = shadowOf(activity).getNextStartedActivity();
		System.out.println("next: " + (next == null ? "none" : next.getComponent().getClassName()));
	}
}
