/*
 * Opens a details dialog for a tapped .bak entry. It stores the activity and the entry in fields
 * that BakFixDialogListener reads through its parent reference when the button is pressed.
 */
package com.galsaza.sysdisable;

import android.view.View;
import android.widget.AdapterView;

import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.uninstallpro.R;

final class BakItemClickListener implements AdapterView.OnItemClickListener {
    ActivityMain activity;
    AppEntry selected;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity = (ActivityMain) view.getContext();
        selected = (AppEntry) parent.getItemAtPosition(position);

        DialogBuilder db = new DialogBuilder(activity);
        db.setTitle(selected.title);
        db.appendMessage(selected.packageName).appendMessage(selected.apkPath)
            .appendMessage(selected.detail).appendMessage(selected.notes);
        // Unlike the APK dialog, this one offers a single button, which always leads to the fix
        // action.
        db.setPositiveButton(R.string.s22, new BakFixDialogListener(this));
        db.show();
    }
}
