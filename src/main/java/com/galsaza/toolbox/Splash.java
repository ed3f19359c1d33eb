/*
 * Shows the splash_loading layout for 900 ms, then lets SplashLauncher start the activity named in
 * launchClassName; if no name is set, the screen closes at once.
 */
package com.galsaza.toolbox;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.galsaza.uninstallpro.R;

public class Splash extends Activity {
	private int splashDelay = 900;
	/**
	 * ToolBoxActivity.launchActivity sets this before starting the splash, and SplashLauncher
	 * clears it after use.
	 */
	static String launchClassName = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_loading);
		if (launchClassName == null) {
			finish();
		} else {
			Handler handler = new Handler();
			handler.postDelayed(new SplashLauncher(this), splashDelay);
		}
	}

}
