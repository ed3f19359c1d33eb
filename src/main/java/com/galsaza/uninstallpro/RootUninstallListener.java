package com.galsaza.uninstallpro;

import android.content.DialogInterface;

import com.galsaza.commonfuncs.FileActions;

import java.util.ArrayList;
import java.util.List;

final class RootUninstallListener implements DialogInterface.OnClickListener {

	final ActivityMain a;
	
	RootUninstallListener(ActivityMain a) {
		super();
		this.a = a;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
			// Collects only visible selected entries and clears their flags before the uninstall.
			ArrayList<String> pkgs = new ArrayList<String>();
			for (AppEntry app : (List<AppEntry>) a.filteredApps) {
				if (app.selected) {
					app.selected = false;
					String packageName = app.packageName;
					pkgs.add(packageName);
				}
			}
	   		// Reloading and refiltering afterwards drops the removed packages from both lists.
	   		FileActions.uninstallAsRoot(pkgs);
			a.loadInstalledApps();
			a.applyFilter();
	}

}
