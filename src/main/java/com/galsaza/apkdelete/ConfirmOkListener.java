/*
 * Runs once the user confirms delete-all: it starts a DeleteThread and stores it in the activity's
 * deleteThread field. DeleteThread reaches the activity through this listener's owner.
 */
package com.galsaza.apkdelete;

import android.content.DialogInterface;

final class ConfirmOkListener implements DialogInterface.OnClickListener {
	final ConfirmClickListener owner;

	ConfirmOkListener(ConfirmClickListener owner) {
		super();
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which) {
		owner.activity.deleteThread = new DeleteThread(this);
		owner.activity.deleteThread.start();
	}

}
