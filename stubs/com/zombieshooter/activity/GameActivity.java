// Stand-in for the game itself, which is not part of this project: an empty screen.
package com.zombieshooter.activity;

import android.app.Activity;

public class GameActivity extends Activity {
}
