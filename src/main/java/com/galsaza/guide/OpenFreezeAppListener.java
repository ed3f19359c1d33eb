/*
 * Clears this app's data through DataCleaner and starts the class
 * com.galsaza.appfreeze.ActivityMain inside this app's own package. It then finishes the guide so
 * that Back does not return to it.
 */
package com.galsaza.guide;

import android.content.DialogInterface;
import android.content.Intent;

import com.galsaza.commonfuncs.DataCleaner;

final class OpenFreezeAppListener implements DialogInterface.OnClickListener {
	final MainActivityGuideOfAppFreeze activity;

	OpenFreezeAppListener(final MainActivityGuideOfAppFreeze activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		DataCleaner.clearAppData(activity.getApplicationContext());

		Intent intentStartFreeze = new Intent();
		intentStartFreeze.setClassName(activity.getApplicationContext(),
				"com.galsaza.appfreeze.ActivityMain");
		activity.startActivity(intentStartFreeze);
		activity.finish();
	}
}
