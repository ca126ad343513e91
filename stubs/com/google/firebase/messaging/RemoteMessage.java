// Stand-in for Firebase Cloud Messaging's RemoteMessage: the push's bundle as FCM delivers it, and
// the data map that the service fills from it on first read.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
