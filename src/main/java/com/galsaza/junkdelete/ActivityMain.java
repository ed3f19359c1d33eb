/*
 * Scans external storage on a background thread for cache files and directories, collects them
 * into junkFiles, and lets the user delete them all or one at a time. Worker threads do not touch
 * views; they post messages to progressHandler, which runs on the main looper and updates the list
 * and the progress dialog. The cancelled flag is shared: each thread clears it when it starts,
 * cancelling the progress dialog sets it, and scanDirectory and the delete loop stop once they see
 * it set.
 */
package com.galsaza.junkdelete;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.commonfuncs.TitledDialog;
import com.galsaza.uninstallpro.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import xavier.lib.XavierAPI;

/**
 * 缓存清理主界面
 */
public class ActivityMain extends Activity implements AdapterView.OnItemClickListener {

	Thread scanThread;
	Thread deleteThread;
	Handler progressHandler;

	/**
	 * junkAdapter holds this same list, so any change here shows up after notifyDataSetChanged.
	 */
	protected List junkFiles = new ArrayList();
	protected JunkListAdapter junkAdapter = new JunkListAdapter(junkFiles);
	boolean cancelled = false;
	List extraSkipPaths = new ArrayList();
	List defaultSkipPaths = new ArrayList();

	/**
	 * Walks the tree depth-first. It returns on a null, missing or unreadable path, or once
	 * cancelled. Each plain file sends one progress tick. A path containing a skip substring is
	 * left out along with its whole subtree. A file ending in .cache, or a directory named cache
	 * in any case, is reported as one junk entry and not entered. Any other directory recurses.
	 * For example, /sdcard/app/Cache becomes a single entry and its contents add no ticks.
	 */
	final void scanDirectory(final File root) {
		if (root != null && root.exists() && root.canRead() && !cancelled) {
			// The default list is filled on the first call and reused by every later call.
			if (defaultSkipPaths.size() == 0) {
				defaultSkipPaths.add("/dcim/camera");
				defaultSkipPaths.add(".android_secure");
				defaultSkipPaths.add("baidumap");
				defaultSkipPaths.add("com.google.android.apps.maps");
			}

			if (!root.isDirectory()) {
				// one more file scanned
				progressHandler.sendEmptyMessage(1);
			}

			// The tick above is sent before this check, so files under a skipped path are still
			// counted.
			for (Object skipPath : defaultSkipPaths) {
				// Matching is a lowercase substring test on the absolute path, so "/dcim/camera"
				// also matches deeper paths such as .../DCIM/Camera/thumbs.
				String absolutePath = root.getAbsolutePath().toLowerCase(
						Locale.getDefault());
				if (absolutePath.contains((String) skipPath)) {
					return;
				}
			}

			// paths in this list are reported as junk as a whole
			for (Object skipPath : extraSkipPaths) {
				String absolutePath = root.getAbsolutePath().toLowerCase(
						Locale.getDefault());
				if (absolutePath.contains((String) skipPath)) {
					Message msg = progressHandler.obtainMessage(
							2, new JunkFile(root,
									getApplicationContext()));
					progressHandler.sendMessage(msg);
					return;
				}
			}

			if (!root.isDirectory()
					&& root.getName().toLowerCase(Locale.getDefault())
							.endsWith(".cache")) {
				// JunkFile computes the size in its constructor, so that work runs on this worker
				// thread rather than on the handler's thread.
				Message msg = progressHandler.obtainMessage(
						2, new JunkFile(root,
								getApplicationContext()));
				progressHandler.sendMessage(msg);
			} else if (root.isDirectory()
					&& root.getName().equalsIgnoreCase("cache")) {
				Message msg = progressHandler.obtainMessage(
						2, new JunkFile(root,
								getApplicationContext()));
				progressHandler.sendMessage(msg);
			} else if (root.isDirectory() && root.listFiles() != null) {
				for (File kid : root.listFiles()) {
					scanDirectory(kid);
				}
			}
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.apk_clean_main);

		XavierAPI.showInterstitial(this);

		ListView scanResults = (ListView) findViewById(R.id.widget35);
		scanResults.setAdapter(junkAdapter);
		scanResults.setOnItemClickListener(this);

		// The handler must exist before ScanThread starts, because the thread sends message 0 to
		// it right away.
		progressHandler = new ScanProgressHandler(this, getMainLooper());
		scanThread = new ScanThread(this);
		// A scan starts automatically each time the activity is created.
		scanThread.start();

		findViewById(R.id.widget36).setOnClickListener(
				new StartScanClickListener(this));

		findViewById(R.id.widget34).setOnClickListener(
				new DeleteConfirmClickListener(this));
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// The adapter's getItem reads junkFiles, so the tapped row maps to the entry at that
		// index.
		final JunkFile junkFile = (JunkFile) parent.getAdapter().getItem(
				position);

		DialogBuilder builder = new DialogBuilder(view.getContext());
		builder.setMessage(junkFile.path);
		// The positive button deletes only this one entry.
		builder.setPositiveButton(R.string.s33, new DeleteItemClickListener(
				this, junkFile));

		builder.show();
	}

	@Override
	public void onResume() {
		super.onResume();

		TitledDialog titleBar = new TitledDialog(this);
		titleBar.setTitle(R.string.s54);
		titleBar.setSubtitle(R.string.s53);

	}
}
