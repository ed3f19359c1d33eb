/*
 * Positive-button handler of the system-app choice dialog; starts
 * com.galsaza.sysdisable.ActivityMain through the splash route.
 */
package com.galsaza.toolbox;

import android.content.DialogInterface;

final class SysDisableListener implements DialogInterface.OnClickListener {
	final ToolBoxActivity activity;
	SysDisableListener(ToolBoxActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.launchActivity("com.galsaza.sysdisable.ActivityMain");
	}

}
