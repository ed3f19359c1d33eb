package com.galsaza.sysdisable;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class UninstallDialogListener implements DialogInterface.OnClickListener {
    final ApkItemClickListener parent;

    UninstallDialogListener(ApkItemClickListener listener) {
        parent = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Hands a "package:" URI for the selected entry to the system delete screen. The list
        // refreshes through onResume on return.
        String uri = "package:" + parent.selected.packageName;
        Intent i2 = new Intent();
        i2.setAction(Intent.ACTION_DELETE);
        i2.setData(Uri.parse(uri));
        parent.activity.startActivity(i2);
    }
}
