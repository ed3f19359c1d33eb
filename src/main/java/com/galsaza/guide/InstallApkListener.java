/*
 * When the fixed package is not installed, copies an APK bundled in the app's assets into the
 * app's private files directory. It then passes that file to the system installer with an
 * ACTION_VIEW intent.
 */
package com.galsaza.guide;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;

import com.galsaza.commonfuncs.PackageChecker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class InstallApkListener implements DialogInterface.OnClickListener {
	final MainActivityGuideOfAppFreeze activity;

	InstallApkListener(final MainActivityGuideOfAppFreeze activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// If the package is already installed, the click does nothing.
		if (!PackageChecker.isInstalled(activity, "zsj.android.taskmanager")) {
			AssetManager assetManager = activity.getAssets();
			// Both streams are closed however the copy ends.
			try (InputStream inputStream = assetManager
						.open("iTask_1.3.apk");
				FileOutputStream outputStream = activity.openFileOutput(
						"iTask_1.3.apk",
						MainActivityGuideOfAppFreeze.MODE_WORLD_READABLE)) {
				// Copies in 1024-byte chunks. read returns -1 at end of stream, and only the first
				// length bytes of each chunk are written.
				byte[] buffer = new byte[1024];
				int length = 0;// 每次读出来的长度
				while ((length = inputStream.read(buffer)) != -1) {
					outputStream.write(buffer, 0, length);
				}
				outputStream.flush();

			} catch (IOException e) {
				e.printStackTrace();
				// No installer for a missing or partial file.
				return;
			}

			// 安装
			File apkFile = new File(activity.getFilesDir().getPath() + "/"
					+ "iTask_1.3.apk");
			// The path must name the same file that openFileOutput created, because openFileOutput
			// writes into getFilesDir().
			Intent installIntent = new Intent();
			installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			installIntent.setAction(Intent.ACTION_VIEW);
			// The package-archive MIME type is what routes this view intent to the installer.
			installIntent.setDataAndType(Uri.fromFile(apkFile),
					"application/vnd.android.package-archive");
			activity.startActivity(installIntent);
		}
	}
}
