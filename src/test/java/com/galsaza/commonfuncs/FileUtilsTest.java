/*
 * Checks FileUtils on a small tree: calculateSize sums file bytes through nested folders,
 * listFiles returns the plain files directly inside each given folder in argument order, and
 * delete removes the whole tree.
 */
package com.galsaza.commonfuncs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void sizeAndDeleteRecurseAndListFilesTakesDirectFilesOnly() throws Exception {
		File top = tmp.newFolder("top"), sub = new File(top, "a/b");
		sub.mkdirs();
		File f1 = new File(top, "f1"), f2 = new File(sub, "f2");
		Files.write(f1.toPath(), new byte[10]);
		Files.write(f2.toPath(), new byte[5]);
		// 10 bytes in top/f1 plus 5 bytes in top/a/b/f2 give 15.
		assertEquals(15, FileUtils.calculateSize(top));
		// Folder "a" in top is no file; the missing folder adds nothing.
		assertEquals(Arrays.asList(f1, f2), FileUtils.listFiles(
				new String[] { top.getPath(), new File(top, "none").getPath(), sub.getPath() }));
		assertTrue(FileUtils.delete(top));
		assertFalse(top.exists());
	}
}
