/*
 * Static file helpers for the list screens: recursive delete and size, a flat listing of several
 * folders, and title-bar text built from the installed apps and the system partition. delete and
 * calculateSize both treat a null listFiles as a leaf, which covers plain files and folders that
 * can't be read.
 */
package com.galsaza.commonfuncs;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import com.galsaza.uninstallpro.R;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeSet;

public final class FileUtils {
	/**
	 * Deletes a file, or a folder with all it holds. True when it is gone.
	 */
	public static boolean delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children)
				delete(child);
		}
		// A false from delete still counts as success when the file no longer exists. A child that
		// could not be deleted keeps its folder in place and makes this false.
		return file.delete() || !file.exists();
	}

	/**
	 * The bytes of a file, or of all files in a folder and its subfolders.
	 */
	public static long calculateSize(File file) {
		File[] children = file.listFiles();
		// Null means a plain file or an unreadable folder; the latter, like an empty folder, adds
		// 0.
		if (children == null)
			return file.isFile() ? file.length() : 0;
		long size = 0;
		for (File child : children)
			size += calculateSize(child);
		return size;
	}

	/**
	 * The files directly in each folder; a missing or unreadable folder adds none.
	 */
	public static ArrayList<File> listFiles(String[] dirs) {
		ArrayList<File> files = new ArrayList<File>();
		for (String dir : dirs) {
			File[] children = new File(dir).listFiles();
			if (children == null)
				continue;
			for (File child : children) {
				if (child.isFile())
					files.add(child);
			}
		}
		return files;
	}

	/**
	 * The labels of the installed system apps, offered while typing a search.
	 */
	public static String[] getSearchHints(Context context) {
		PackageManager pm = context.getPackageManager();
		// The TreeSet sorts labels by natural String order and merges apps that share a label into
		// one hint.
		TreeSet<String> labels = new TreeSet<String>();
		for (ApplicationInfo app : pm.getInstalledApplications(0)) {
			if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
				labels.add(app.loadLabel(pm).toString());
		}
		return labels.toArray(new String[labels.size()]);
	}

	/**
	 * Free and total space of the system partition, e.g. "/system: 120 MB free of 2.0 GB".
	 */
	public static String getSummary(Context context) {
		StatFs stat = new StatFs(Environment.getRootDirectory().getPath());
		return context.getString(R.string.system_space,
				Formatter.formatFileSize(context, stat.getAvailableBytes()),
				Formatter.formatFileSize(context, stat.getTotalBytes()));
	}

	/**
	 * The text of the title bar's refresh button, which sorts the list by size.
	 */
	public static String getDisplayOption(Context context) {
		return context.getString(R.string.sort_by_size);
	}
}
