/*
 * Negative-button handler of the same choice dialog; starts com.galsaza.sysuninstall.ActivityMain
 * through the splash route.
 */
package com.galsaza.toolbox;

import android.content.DialogInterface;

final class SysUninstallListener implements DialogInterface.OnClickListener {
	final ToolBoxActivity activity;
	SysUninstallListener(ToolBoxActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.launchActivity("com.galsaza.sysuninstall.ActivityMain");
	}

}
