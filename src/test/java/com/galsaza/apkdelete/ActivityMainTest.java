/*
 * Drives the APK cleaner screen end to end under Robolectric. It creates sparse files on shadow
 * external storage and waits for the activity's scan thread. It then checks the sorted list, a
 * single-row delete, a single-row install intent and the delete-all button. After every dialog
 * action the main looper must be idled, so that posted list updates land before the next
 * assertion.
 */
package com.galsaza.apkdelete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;

import com.galsaza.uninstallpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
	/**
	 * Creates a file of the given length under external storage without writing any bytes, making
	 * missing parent folders first; setLength gives the file its size at once.
	 */
	static File apk(String name, long size) throws Exception {
		File f = new File(Environment.getExternalStorageDirectory(), name);
		f.getParentFile().mkdirs();
		try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
			out.setLength(size);
		}
		return f;
	}

	static String path(ListView list, int row) {
		return ((ApkItem) list.getAdapter().getItem(row)).path;
	}

	/**
	 * Clicks row 0, presses the chosen button of the dialog that opens, then idles the looper;
	 * after a delete the rows shift, so row 0 is the largest remaining apk.
	 */
	static void tap(ListView list, int which) {
		list.performItemClick(null, 0, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void scanListsApksLargestFirstAndRowsDeleteOrInstall() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Sizes 20000, 5000 and 10 fix the expected order; sub/big.APK checks that the scan
		// recurses into folders and matches the extension in upper case.
		File huge = apk("huge.apk", 20000), big = apk("sub/big.APK", 5000), small = apk("small.apk", 10);
		// A camera-folder apk and a 9000-byte non-apk file must stay out of the list, leaving a
		// count of 3.
		apk("DCIM/Camera/skipped.apk", 100);
		apk("note.txt", 9000);
		ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
		// The scan runs on its own thread and posts its result, so join it and then idle before
		// reading the adapter.
		activity.scanThread.join();
		ShadowLooper.idleMainLooper();
		ListView list = activity.findViewById(R.id.widget35);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals(huge.getPath(), path(list, 0));
		assertEquals(big.getPath(), path(list, 1));
		assertEquals(small.getPath(), path(list, 2));

		tap(list, AlertDialog.BUTTON_POSITIVE);
		assertFalse(huge.exists());
		assertEquals(big.getPath(), path(list, 0));
		// The negative button of the row dialog starts the installer for big, which is row 0 after
		// the delete.
		tap(list, AlertDialog.BUTTON_NEGATIVE);
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(big), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());

		// Delete-all asks for confirmation and then deletes on deleteThread, hence the idle, the
		// join and the second idle.
		activity.findViewById(R.id.widget34).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		activity.deleteThread.join();
		ShadowLooper.idleMainLooper();
		assertEquals(0, list.getAdapter().getCount());
		assertFalse(big.exists() || small.exists());
	}
}
