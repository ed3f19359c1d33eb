package com.galsaza.apkdelete;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
	final ScanHandler owner;
	CancelListener(ScanHandler owner){super();
		this.owner=owner;
	}
	
	/**
	 * Stops scanDirectory at its next call. The delete loop never reads this flag.
	 */
	public final void onCancel(DialogInterface dialog) {
		 owner.activity.cancelled = true;
	}
}
