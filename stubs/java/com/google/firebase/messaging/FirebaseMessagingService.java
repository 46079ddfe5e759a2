// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging): the
// service an app extends to receive push messages and new tokens. A host hands a message in with
// onMessageReceived(new RemoteMessage(bundle)) or a token with onNewToken(token).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
