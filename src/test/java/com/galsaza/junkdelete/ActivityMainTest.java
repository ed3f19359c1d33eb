/*
 * Drives the junk cleaner end to end: files are written under shadow external storage and the scan
 * thread is joined. The list must then hold cache folders and cache files, while plain files and
 * the camera folder are ignored. Delete-all then removes only the listed items, on its own thread.
 */
package com.galsaza.junkdelete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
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
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
	/**
	 * Writes size zero bytes to a file under external storage, making its parent folders first,
	 * and returns the file.
	 */
	static File file(String name, int size) throws Exception {
		File f = new File(Environment.getExternalStorageDirectory(), name);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), new byte[size]);
		return f;
	}

	@Test
	public void scanListsCacheFoldersAndFilesAndDeleteAllRemovesThem() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File cacheDir = file("app/Cache/a", 300).getParentFile();
		// Inside a cache folder: counted with it, not listed on its own.
		file("app/Cache/sub/cache/b.cache", 200);
		// x.CACHE is matched despite the upper-case extension; keep.txt is not junk and must
		// survive.
		File cacheFile = file("x.CACHE", 50), kept = file("keep.txt", 900);
		File skipped = file("DCIM/Camera/c.cache", 10);
		ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
		activity.scanThread.join();
		ShadowLooper.idleMainLooper();
		ListView list = activity.findViewById(R.id.widget35);
		// Two rows only: the Cache folder and x.CACHE.
		assertEquals(2, list.getAdapter().getCount());
		JunkFile first = (JunkFile) list.getAdapter().getItem(0);
		assertEquals(cacheDir.getPath(), first.path);
		// 300 bytes in Cache/a plus 200 bytes in the nested b.cache give the folder's 500.
		assertEquals(500, first.size);
		assertEquals(cacheFile.getPath(), ((JunkFile) list.getAdapter().getItem(1)).path);

		activity.findViewById(R.id.widget34).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Deletion is confirmed on the looper and runs on deleteThread, so idle, join and idle
		// again before checking.
		activity.deleteThread.join();
		ShadowLooper.idleMainLooper();
		assertEquals(0, list.getAdapter().getCount());
		assertFalse(cacheDir.exists() || cacheFile.exists());
		assertTrue(kept.exists() && skipped.exists());
	}
}
