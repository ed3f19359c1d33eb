/*
 * setText only forwards to setMessage of the platform ProgressDialog, and nothing else is added.
 */
package com.library.ui.widget.dialog;

import android.content.Context;

/**
 * Stand-in for the UI library's progress dialog widget: a spinning progress dialog whose text the
 * scans update, built on android.app.ProgressDialog.
 */
public class ProgressDialog extends android.app.ProgressDialog {
	public ProgressDialog(Context context) {
		super(context);
	}

	public void setText(String text) {
		setMessage(text);
	}
}
