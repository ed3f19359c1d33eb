/*
 * Shows a confirmation dialog on tap; its neutral button gets a RateConfirmListener, which is
 * handed this listener and reaches the activity through it.
 */
package com.galsaza.toolbox;

import android.view.View;

import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.uninstallpro.R;

final class RateClickListener implements View.OnClickListener {
	final ToolBoxActivity activity;
	RateClickListener(ToolBoxActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new DialogBuilder(activity).setTitle("System Apps Uninstall").setMessage(R.string.s15)
				.setNeutralButton(R.string.s16, new RateConfirmListener(this)).show();
	}

}
