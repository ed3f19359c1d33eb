/*
 * Runs when the root uninstall is confirmed. It collects the package names of the selected visible
 * apps, clearing each selection, passes them to FileActions.uninstallAsRoot, then reloads and
 * refilters the list.
 */
package com.galsaza.uninstallpro;

import android.content.DialogInterface;

import com.galsaza.commonfuncs.FileActions;

import java.util.ArrayList;
import java.util.List;

final class RootUninstallListener implements DialogInterface.OnClickListener {

	final ActivityMain activity;
	
	RootUninstallListener(ActivityMain activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
			ArrayList<String> pkgs = new ArrayList<String>();
			// Selections hidden by the search are neither uninstalled nor cleared.
			for (AppEntry app : (List<AppEntry>) activity.filteredApps) {
				if (app.selected) {
					app.selected = false;
					pkgs.add(app.packageName);
				}
			}
	   		FileActions.uninstallAsRoot(pkgs);
			activity.loadInstalledApps();
			activity.applyFilter();
	}

}
