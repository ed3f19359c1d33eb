/*
 * Starts the launcher activity of one fixed package once more. It returns early if the package is
 * not installed and shows a titled dialog if the package is disabled. Otherwise it starts the
 * first launcher activity that belongs to that package. No match, or any exception during lookup,
 * ends the click silently.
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

final class RelaunchTaskManagerListener implements
		DialogInterface.OnClickListener {
	final MainActivityGuideOfAppFreeze activity;

	RelaunchTaskManagerListener(final MainActivityGuideOfAppFreeze activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// 重新启动TaskManager
		if (!PackageChecker.isInstalled(activity, "zsj.android.taskmanager"))
			return;
		// Only COMPONENT_ENABLED_STATE_DISABLED blocks the launch. Other states, including a
		// user-disabled one, go on to the lookup.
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

				// Flags 0 lists all launcher activities on the device, which are then filtered by
				// package name.
				List<ResolveInfo> apps = activity.getPackageManager()
						.queryIntentActivities(launcherIntent, 0);
				for (ResolveInfo ri : apps) {
					// The comparison ignores case. The return right after startActivity means at
					// most one activity starts.
					if (ri.activityInfo.packageName
							.equalsIgnoreCase("zsj.android.taskmanager")) {
						String activityName = ri.activityInfo.name;
						Intent intent = new Intent(Intent.ACTION_MAIN);
						intent.addCategory(Intent.CATEGORY_LAUNCHER);
						// These flags launch the app as the home screen would, bringing an
						// existing task forward.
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
