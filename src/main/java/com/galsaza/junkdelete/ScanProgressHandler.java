/*
 * Runs on the main looper and turns worker-thread messages into UI changes. Message 0 opens a
 * fresh progress dialog and resets the list and counters. Message 1 counts a processed file, 2
 * adds a found entry, and 3 removes a deleted one. Messages 100 and 101 show the scan or deletion
 * totals. Scanning and deletion share the dialog and counters, so each new run that starts with 0
 * discards the previous totals.
 */
package com.galsaza.junkdelete;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.Formatter;

import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.uninstallpro.R;
import com.library.ui.widget.dialog.ProgressDialog;

import java.util.Collections;

final class ScanProgressHandler extends Handler {
	final ActivityMain activity;
	/**
	 * The dialog is null until the first message 0 and is replaced on every later 0.
	 */
	private ProgressDialog progressDialog;
	private int fileCount;
	private int junkCount;
	private long junkBytes;
	private String junkSizeText;
	private int deletedCount;
	private long deletedBytes;
	private String deletedSizeText;

	ScanProgressHandler(final ActivityMain activity, final Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case 0: // scan or deletion started
			// A new dialog is created per run. Cancelling it sets the activity's cancelled flag,
			// which stops scanDirectory or the delete loop.
			progressDialog = new DialogBuilder(activity).setMessageText("").createProgressDialog();
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setOnCancelListener(new ScanCancelListener(this));
			progressDialog.show();

			// Clearing happens here on the main thread, which is why DeleteThread copies junkFiles
			// before it sends 0.
			activity.junkFiles.clear();
			activity.junkAdapter.notifyDataSetChanged();
			deletedCount = 0;
			junkCount = 0;
			fileCount = 0;
			junkBytes = 0;
			deletedBytes = 0;
			break;
		case 1: // one more file processed
			// During deletion, one message 1 arrives per deleted entry, so this counts deletions
			// too.
			fileCount++;
			// The file-count text changes only while the dialog is showing.
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.setMessage(String.format(activity
						.getResources().getString(R.string.s70), fileCount));
			}
			break;
		case 2: // junk file found
			JunkFile junkFile = (JunkFile) message.obj;
			activity.junkFiles.add(junkFile);
			// The list is re-sorted on every addition to keep the largest entry first, so n
			// additions cost n sorts.
			Collections.sort(activity.junkFiles);
			activity.junkAdapter.notifyDataSetChanged();
			junkCount++;
			// For example, two entries of 3 and 5 bytes give junkCount 2 and junkBytes 8.
			junkBytes += junkFile.size;
			break;
		case 3: // junk file deleted
			JunkFile deletedFile = (JunkFile) message.obj;
			// Removal matches by object identity, since JunkFile defines no equals.
			activity.junkFiles.remove(deletedFile);
			activity.junkAdapter.notifyDataSetChanged();
			deletedCount++;
			deletedBytes += deletedFile.size;
			break;
		case 100: // scan finished
			// If the dialog was cancelled and closed, the totals are not shown.
			if (progressDialog != null && progressDialog.isShowing()) {

				junkSizeText = Formatter.formatFileSize(
						activity.getApplicationContext(), junkBytes);

				// The scan total and the deletion total both use format s71, filled with a count
				// and a size text.
				progressDialog.setMessage(String.format(activity.getResources()
						.getString(R.string.s71), junkCount, junkSizeText));
				// Touching outside can now dismiss the dialog, which was blocked while the run was
				// in progress.
				progressDialog.setCanceledOnTouchOutside(true);
			}
			break;
		case 101: // deletion finished
			if (progressDialog != null && progressDialog.isShowing()) {
				deletedSizeText = Formatter.formatFileSize(
						activity.getApplicationContext(), deletedBytes);
				progressDialog.setMessage(String.format(activity.getResources()
						.getString(R.string.s71), deletedCount,
						deletedSizeText));
				progressDialog.setCanceledOnTouchOutside(true);
			}
			break;
		}
	}

}
