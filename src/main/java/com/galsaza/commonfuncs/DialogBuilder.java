/*
 * An AlertDialog.Builder that remembers its message text, since the base builder has no getter for
 * it. Every way of setting the message goes through setMessage(CharSequence), which keeps the copy
 * current for appendMessage and createProgressDialog.
 */
package com.galsaza.commonfuncs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.library.ui.widget.dialog.ProgressDialog;

/**
 * The app's dialog builder. It keeps the message it is given, so lines can be appended to it and a
 * progress dialog can carry it.
 */
public class DialogBuilder extends AlertDialog.Builder {
	private CharSequence message = "";

	public DialogBuilder(Context context) {
		super(context);
	}

	@Override
	public AlertDialog.Builder setMessage(CharSequence message) {
		// A null message is kept as an empty string so appendMessage can test its length, while
		// the base builder still receives the value it was given.
		this.message = message == null ? "" : message;
		return super.setMessage(message);
	}

	@Override
	public AlertDialog.Builder setMessage(int messageId) {
		// Resolves the resource first and calls the CharSequence overload, so the kept message
		// matches what the dialog shows.
		return setMessage(getContext().getText(messageId));
	}

	public DialogBuilder setMessageText(String text) {
		setMessage(text);
		return this;
	}

	/**
	 * Adds one line under the message shown so far, e.g. "a" then "b" shows "a\nb".
	 */
	public DialogBuilder appendMessage(String line) {
		setMessage(message.length() == 0 ? line : message + "\n" + line);
		return this;
	}

	/**
	 * Gives the dialog the app's own name and icon as its title, and a cancel button.
	 */
	public DialogBuilder prepare() {
		PackageManager pm = getContext().getPackageManager();
		ApplicationInfo app = getContext().getApplicationInfo();
		setTitle(app.loadLabel(pm));
		setIcon(app.loadIcon(pm));
		setNegativeButton(android.R.string.cancel, null);
		return this;
	}

	public ProgressDialog createProgressDialog() {
		ProgressDialog dialog = new ProgressDialog(getContext());
		dialog.setMessage(message);
		return dialog;
	}
}
