package com.galsaza.uninstallpro;

import android.view.View;

import com.galsaza.commonfuncs.AppSettings;

final class ReloadClickListener implements View.OnClickListener {

	final ActivityMain activity;
	
	ReloadClickListener(ActivityMain activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Reloads allApps in the new sort order, then refilters so the screen shows it at once.
		AppSettings.setValue(0, 1);
		activity.loadInstalledApps();
		activity.applyFilter();
	}

}
