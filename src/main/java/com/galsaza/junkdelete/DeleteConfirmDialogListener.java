/*
 * Handles the positive button of the delete-all dialog by storing a new DeleteThread in the
 * activity's deleteThread field and starting it. The thread reaches the activity through
 * listener.activity.
 */
package com.galsaza.junkdelete;

import android.content.DialogInterface;

final class DeleteConfirmDialogListener implements
    DialogInterface.OnClickListener {
    final DeleteConfirmClickListener listener;

    DeleteConfirmDialogListener(final DeleteConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override public final void onClick(final DialogInterface dialog,
        final int which) {
        listener.activity.deleteThread = new DeleteThread(this);
        listener.activity.deleteThread.start();
    }
}
