/*
 * Receives Firebase instance-ID token refreshes. onTokenRefresh reads the current token from
 * FirebaseInstanceId, logs that a refresh arrived without logging the token itself, and passes the
 * token to sendRegistrationToServer.
 */
package br.com.jalrolix.abt.pushNotification;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseNotification extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("teste", "Refreshed token received");
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
    }
}
