/*
 * Deletes one junk entry's path on the thread that delivers the click, then drops the entry from
 * the shared list and refreshes the adapter. List removal uses equals, which JunkFile does not
 * override, so it removes this exact object.
 */
package com.galsaza.junkdelete;

import android.content.DialogInterface;

import com.galsaza.commonfuncs.FileUtils;

import java.io.File;

final class DeleteItemClickListener implements
    DialogInterface.OnClickListener {
    final ActivityMain activity;
    private final JunkFile junkFile;

    DeleteItemClickListener(final ActivityMain activity, final JunkFile junkFile) {
        this.activity = activity;
        this.junkFile = junkFile;
    }

    @Override public final void onClick(final DialogInterface dialog,
        final int which) {
        FileUtils.delete(new File(junkFile.path));
        activity.junkFiles.remove(junkFile);
        activity.junkAdapter.notifyDataSetChanged();
    }
}
