// Stand-in for Firebase Cloud Messaging's service base. Google's push service is not rebuilt: a
// run or test delivers a push or a new token by calling onMessageReceived or onNewToken on the
// app's service, as FCM would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
