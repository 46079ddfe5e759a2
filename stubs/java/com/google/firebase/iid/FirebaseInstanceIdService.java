// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (firebase-iid, removed from later
// versions): the service whose onTokenRefresh() an app overrides to learn of a new token.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
