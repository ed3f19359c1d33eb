/*
 * Asks the system to uninstall the selected package. A package: URI built from its name, such as
 * package:com.example.app, is sent with ACTION_DELETE.
 */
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
        String uri = "package:" + parent.selected.packageName;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DELETE);
        intent.setData(Uri.parse(uri));
        parent.activity.startActivity(intent);
    }
}
