/*
 * Holds one junk entry: its path, its total size from FileUtils.calculateSize, and size and date
 * texts formatted once at construction. Later changes on disk are therefore not reflected. Entries
 * sort by size, largest first.
 */
package com.galsaza.junkdelete;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.Formatter;

import com.galsaza.commonfuncs.FileUtils;

import java.io.File;

final class JunkFile implements Comparable {
	String path;
	long size;
	String sizeText;
	long lastModified;
	String dateText;

	public JunkFile(final File file, final Context context) {
		path = file.getPath();
		size = FileUtils.calculateSize(file);
		sizeText = Formatter.formatFileSize(context, size);
		lastModified = file.lastModified();
		dateText = DateFormat.format("yyyy-MM-dd", lastModified).toString();
	}

	// larger files first
	@Override
	public final int compareTo(final Object another) {
		// Returns 1 when the other entry is larger, so sizes 5 and 9 sort as 9 then 5. Equal sizes
		// return 0.
		long otherSize = ((JunkFile) another).size;
		return otherSize > size ? 1 : (otherSize < size ? -1 : 0);
	}
}
