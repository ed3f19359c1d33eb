/*
 * Opens a details dialog for a tapped APK entry and stores the activity and the entry in fields.
 * The dialog button listeners read those fields through their parent reference when a button is
 * pressed.
 */
package com.galsaza.sysdisable;

import android.view.View;
import android.widget.AdapterView;

import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.uninstallpro.R;

final class ApkItemClickListener implements AdapterView.OnItemClickListener {
    ActivityMain activity;
    AppEntry selected;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity = (ActivityMain) view.getContext();
        selected = (AppEntry) parent.getItemAtPosition(position);

        DialogBuilder db = new DialogBuilder(view.getContext());
        db.setTitle(selected.title);
        db.appendMessage(selected.packageName).appendMessage(selected.apkPath)
            .appendMessage(selected.detail).appendMessage(selected.notes);

        // An updated system app gets an uninstall button, and any other entry gets the fix button.
        // The view-source button is offered in both cases.
        if (selected.isUpdated())
            db.setPositiveButton(R.string.s97, new UninstallDialogListener(this));
        else db.setPositiveButton(R.string.s23, new ApkFixDialogListener(this));
        db.setNeutralButton(R.string.s24, new ViewSourceDialogListener(this));
        db.show();
    }
}
