/*
 * Opens the launcher activity of one fixed package. It returns at once if the package is absent
 * and shows a titled dialog if the package is disabled. Otherwise it searches every launcher
 * activity for one in that package and starts the first match. If there is no match, or the lookup
 * throws, nothing visible happens.
 */
package com.galsaza.guide;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.commonfuncs.PackageChecker;
import com.galsaza.uninstallpro.R;

import java.util.List;

final class LaunchTaskManagerListener implements
		DialogInterface.OnClickListener {
	final MainActivityGuideOfAppFreeze activity;

	LaunchTaskManagerListener(final MainActivityGuideOfAppFreeze activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// 如果未安装iTask，直接结束
		if (!PackageChecker.isInstalled(activity, "zsj.android.taskmanager"))
			return;

		// Only the exact state COMPONENT_ENABLED_STATE_DISABLED counts here. Default, enabled and
		// user-disabled states all take the launch branch.
		boolean disabled = activity.getPackageManager()
				.getApplicationEnabledSetting("zsj.android.taskmanager") == PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
		if (disabled) {
			DialogBuilder builder = new DialogBuilder(activity);
			builder.setTitle(R.string.s73);
			builder.show();
		} else {
			try {
				Intent launcherIntent = new Intent("android.intent.action.MAIN",
						null);
				launcherIntent.addCategory("android.intent.category.LAUNCHER");

				// With flags 0 this returns every activity, in every installed app, that answers
				// MAIN with the LAUNCHER category.
				List<ResolveInfo> apps = activity.getPackageManager()
						.queryIntentActivities(launcherIntent, 0);
				for (ResolveInfo ri : apps) {
					// Package names are compared ignoring case. The return after startActivity
					// ensures only the first matching activity is launched.
					if (ri.activityInfo.packageName
							.equalsIgnoreCase("zsj.android.taskmanager")) {
						String activityName = ri.activityInfo.name;
						Intent intent = new Intent(Intent.ACTION_MAIN);
						intent.addCategory(Intent.CATEGORY_LAUNCHER);
						// NEW_TASK together with RESET_TASK_IF_NEEDED starts the app the way a
						// home-screen launcher would.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
						ComponentName cn = new ComponentName(
								"zsj.android.taskmanager", activityName);
						intent.setComponent(cn);
						activity.startActivity(intent);
						return;
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
