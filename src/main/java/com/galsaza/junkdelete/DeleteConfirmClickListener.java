/*
 * Handles the delete-all button by showing a confirmation dialog. Its positive button starts
 * DeleteThread through DeleteConfirmDialogListener, which reaches the activity through this
 * listener's field.
 */
package com.galsaza.junkdelete;

import android.view.View;

import com.galsaza.commonfuncs.DialogBuilder;
import com.galsaza.uninstallpro.R;

final class DeleteConfirmClickListener implements View.OnClickListener {
    final ActivityMain activity;

    DeleteConfirmClickListener(final ActivityMain activity) {
        this.activity = activity;
    }

    @Override public final void onClick(final View view) {
        DialogBuilder builder = new DialogBuilder(view.getContext());
        builder.setTitle(R.string.s55);
        builder.setPositiveButton(R.string.s33,
            new DeleteConfirmDialogListener(this));
        builder.show();
    }
}
