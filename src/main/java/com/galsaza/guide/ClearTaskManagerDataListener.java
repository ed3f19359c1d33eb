/*
 * Handles a dialog button press by asking FileActions.clearData to clear the data of one fixed
 * package. The dialog, the button index and the stored activity are not used.
 */
package com.galsaza.guide;

import android.content.DialogInterface;

import com.galsaza.commonfuncs.FileActions;

final class ClearTaskManagerDataListener implements
		DialogInterface.OnClickListener {
	final MainActivityGuideOfAppFreeze activity;

	ClearTaskManagerDataListener(final MainActivityGuideOfAppFreeze activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		FileActions.clearData("zsj.android.taskmanager");
	}
}
