/*
 * Checks FileActions on a real folder: fixApk renames X.apk to X.bak, fixBak renames it back, and
 * canUninstall deletes the apk. Each reports false once its source file is gone.
 */
package com.galsaza.commonfuncs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileActionsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void rootActionsRenameAndRemoveApksAndFailOnMissingFiles() throws Exception {
		// A space, a quote and a dot in the folder name test the quoting and the extension swap.
		File dir = tmp.newFolder("it's v1.0");
		File apk = new File(dir, "X.apk"), bak = new File(dir, "X.bak");
		apk.createNewFile();
		assertTrue(FileActions.fixApk(apk.getPath()));
		assertTrue(bak.exists() && !apk.exists());
		assertTrue(FileActions.fixBak(bak.getPath()));
		assertTrue(apk.exists() && !bak.exists());
		assertTrue(FileActions.canUninstall(apk.getPath()));
		assertFalse(apk.exists());
		// After the removal neither X.apk nor X.bak exists, so every call must report failure.
		assertFalse(FileActions.fixApk(apk.getPath()));
		assertFalse(FileActions.fixBak(bak.getPath()));
		assertFalse(FileActions.canUninstall(apk.getPath()));
	}
}
