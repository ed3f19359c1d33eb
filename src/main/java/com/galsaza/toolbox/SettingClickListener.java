/*
 * Runs the same confirm-then-open flow as the rate button, under a different dialog title; the
 * neutral button passes this listener on to SettingConfirmListener.
 */
package com.galsaza.toolbox;

import android.view.View;

import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.uninstallpro.R;

final class SettingClickListener implements View.OnClickListener {
	final ToolBoxActivity activity;
	SettingClickListener(ToolBoxActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new DialogBuilder(activity).setTitle("www.appsite.example").setMessage(R.string.s15)
				.setNeutralButton(R.string.s16, new SettingConfirmListener(this)).show();
	}
	

}
