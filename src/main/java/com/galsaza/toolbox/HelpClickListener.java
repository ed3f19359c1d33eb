/*
 * Opens the help screen, com.galsaza.help.ActivityMain, when the attached view is tapped.
 */
package com.galsaza.toolbox;

import android.content.Intent;
import android.view.View;

import com.galsaza.help.ActivityMain;

final class HelpClickListener implements View.OnClickListener {
	final ToolBoxActivity activity;
	HelpClickListener(ToolBoxActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		// The application context only supplies the package for the explicit component; the start
		// goes through the activity, so no new-task flag is needed.
		intent.setClass(activity.getApplicationContext(),ActivityMain.class);
		activity.startActivity(intent);
		
	}

}
