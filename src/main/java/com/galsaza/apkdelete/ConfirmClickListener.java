/*
 * Handles the delete-all button by asking for confirmation. The dialog's positive button starts a
 * DeleteThread through ConfirmOkListener, and it is the only button that starts one.
 */
package com.galsaza.apkdelete;

import android.view.View;

import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.uninstallpro.R;

final class ConfirmClickListener implements android.view.View.OnClickListener {
	final ActivityMain activity;

	ConfirmClickListener(ActivityMain activity) {
		super();
		this.activity = activity;
	}

	public final void onClick(View v) {
		DialogBuilder builder = new DialogBuilder(v.getContext());
		builder.setMessage(R.string.s55);
		builder.setPositiveButton(R.string.s33, new ConfirmOkListener(this));
		builder.show();
	}
}
