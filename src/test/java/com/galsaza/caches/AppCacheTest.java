/*
 * Checks that AppCache.load reads package name, title, version and formatted size from an archive.
 * It falls back to the file name when the archive cannot be parsed, and returns the identical
 * entry again for a file with the same path.
 */
package com.galsaza.caches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.text.format.Formatter;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppCacheTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void loadReadsTheArchiveFallsBackToFileNameAndKeepsEntries() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The task-manager apk that the build makes with aapt, named like a disabled app.
		File apk = new File(tmp.getRoot(), "X.bak"), broken = tmp.newFile("broken.apk");
		Files.copy(new File("target/assets/iTask_1.3.apk").toPath(), apk.toPath());
		// Three bytes are not a valid archive, so load must take the fallback path, where title
		// and package name both become the file name.
		Files.write(broken.toPath(), new byte[] { 1, 2, 3 });
		CacheEntry entry = AppCache.load(apk, app);
		assertEquals("zsj.android.taskmanager", entry.packageName);
		assertEquals("iTask", entry.title);
		assertEquals("1.3", entry.version);
		assertEquals(Formatter.formatFileSize(app, apk.length()), entry.sizeText);
		CacheEntry unreadable = AppCache.load(broken, app);
		assertEquals("broken.apk broken.apk ", unreadable.title + " " + unreadable.packageName + " " + unreadable.version);
		// A new File object with the same path must return the very same entry, so lookups go by
		// path rather than by object identity.
		assertSame(entry, AppCache.load(new File(apk.getPath()), app));
	}
}
