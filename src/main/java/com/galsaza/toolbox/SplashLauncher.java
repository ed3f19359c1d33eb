package com.galsaza.toolbox;

import android.content.Intent;

/**
 * Runs after the splash delay: it starts the named class, if still set, clears the name, then
 * closes the splash.
 */
final class SplashLauncher implements Runnable {
	final Splash splash;
	SplashLauncher(Splash splash) {
		this.splash = splash;
	}

	@Override
	public final void run() {
		// A Splash recreated while waiting (rotation) posts a second launcher; the first to run
		// clears the name, so the second only closes its splash.
		if (Splash.launchClassName != null) {
			Intent intent = new Intent();
			intent.setClassName(splash.getApplicationContext(), Splash.launchClassName);
			splash.startActivity(intent);
			// Clearing the name makes a later Splash started without a target finish at once.
			Splash.launchClassName = null;
		}
		splash.finish();
	}

}
