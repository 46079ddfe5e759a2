/*
 * Receiver that MainActivity registers for local MyData broadcasts between onStart and onStop; a
 * received intent has no effect.
 */
package br.com.jalrolix.resources;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MessageReceiver extends BroadcastReceiver {
    final MainActivity activity;

    MessageReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts are ignored.
    }
}
