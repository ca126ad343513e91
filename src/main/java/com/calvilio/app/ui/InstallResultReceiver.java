/*
 * Reacts to PackageInstaller status broadcasts: it starts the confirmation screen when the
 * installer needs user action and shows a toast when installation fails.
 */
package com.calvilio.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import unnamed.Api33Intents;
import unnamed.CoroutineUtil;

public final class InstallResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing status extra counts as failure.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent confirm;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                confirm = (Intent) Api33Intents.getIntentExtra(intent);
            } else {
                confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            // NEW_TASK is required to start an activity from a receiver's Context, and a null
            // confirm intent is skipped; success falls through with nothing shown.
            if (confirm != null) context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (status != PackageInstaller.STATUS_SUCCESS) {
            CoroutineUtil.showToast(context, "The update could not be installed. Please try again.");
        }
    }
}
