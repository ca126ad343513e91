/*
 * Handles a call notification action. It reads the call id, dismisses that call's notification and
 * hands the action to CallActionTask on the application scope. goAsync keeps the broadcast open,
 * so the task can outlive onReceive.
 */
package com.calvilio.app.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calvilio.app.FtdApp;

import unnamed.CallActionTask;
import unnamed.CallNotificationIds;
import unnamed.Coroutines;
import unnamed.NotificationHelper;

public final class CallActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();

        long callId = intent.getLongExtra("call", 0);

        // A missing id reads as 0 and, like any negative id, ends handling with nothing cancelled.
        if (callId <= 0) return;
        
        NotificationHelper helper = new NotificationHelper(context);
        CallActivity.Companion.getClass();
        int notificationId = CallNotificationIds.notificationId(callId);
        helper.manager.cancel(null, notificationId);

        Context appContext = context.getApplicationContext();
        appContext.getClass();
        
        FtdApp app = (FtdApp) appContext;
        BroadcastReceiver.PendingResult pending = goAsync();
        
        Coroutines.launch(
            app.scope,
            null,
            new CallActionTask(app, callId, pending, null),
            3
        );
    }
}
