package com.galsaza.apkdelete;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
	final ScanHandler owner;
	CancelListener(ScanHandler owner){super();
		this.owner=owner;
	}
	
	/**
	 * Stops scanDirectory at its next call, and the delete loop before its next item.
	 */
	public final void onCancel(DialogInterface dialog) {
		 owner.activity.cancelled = true;
	}
}
