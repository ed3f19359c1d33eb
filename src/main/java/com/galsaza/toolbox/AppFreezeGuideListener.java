/*
 * Dialog button handler that, when pressed, opens the app-freeze guide screen through
 * ToolBoxActivity.launchActivity, whichever button fired it.
 */
package com.galsaza.toolbox;

import android.content.DialogInterface;

final class AppFreezeGuideListener implements DialogInterface.OnClickListener {
	final ToolBoxActivity activity;
	AppFreezeGuideListener(ToolBoxActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.launchActivity("com.galsaza.guide.MainActivityGuideOfAppFreeze");
	}

}
