/*
 * Handles incoming Firebase messages and new tokens for the app. onCreate obtains the
 * LocalBroadcastManager that every handler then uses, so messages must not be processed before
 * onCreate has run. onMessageReceived routes a data payload carrying usr_status or
 * deactivatingDevice to an in-process broadcast aimed at MainActivity. It routes a notification
 * payload to showNotification, which broadcasts and posts a system notification only when the data
 * also holds a balance. onNewToken stores the token and a retry flag in shared preferences, where
 * PushRegistrar and TokenUpdateCallback pick them up.
 */
package br.com.jalrolix.abt.pushNotification;

import android.support.v4.content.LocalBroadcastManager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import br.com.jalrolix.resources.DrawableRes;
import br.com.jalrolix.resources.MainActivity;
import br.com.jalrolix.resources.StringResourceIds;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class FirebaseServiceMessaging extends FirebaseMessagingService {

    /**
     * Assigned in onCreate. All three intent builders send through it, so it is null until the
     * service has been created.
     */
    private LocalBroadcastManager notificationClient;
    private AtomicInteger notificationCounter = new AtomicInteger();

    /**
     * Builds a MainActivity intent with action MyData, broadcasts it locally and posts a system
     * notification. Nothing is broadcast or shown unless the data payload holds a non-null
     * balance, so a message with only a notification payload produces no output here.
     */
    private void showNotification(String mensagem, String titulo, RemoteMessage remoteMessage) {

        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setAction("MyData");
        if (remoteMessage.getData().size() > 0) {
            String balance = remoteMessage.getData().get("balance");
            if (balance != null) {
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // setFlags replaces every flag set before it, so the intent ends with NEW_TASK and
                // CLEAR_TASK only, and the CLEAR_TOP added just above does not survive.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notificationIntent.putExtra("balance", balance);
                // The broadcast goes out at once and in-process, so local listeners get the
                // balance whether or not the user later taps the notification.
                notificationClient.sendBroadcast(notificationIntent);
                // Every notification uses request code 0, so FLAG_UPDATE_CURRENT makes an existing
                // matching pending intent take the newest extras, and FLAG_ONE_SHOT lets it fire
                // only once.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0,
                        notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

                String channelId = getString(StringResourceIds.default_notification_channel_id);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(this, channelId)
                                .setSmallIcon(DrawableRes.ic_stat_name)
                                .setContentTitle(titulo)
                                .setContentText(mensagem)
                                .setAutoCancel(true)
                                .setSound(defaultSoundUri)
                                .setContentIntent(resultPendingIntent)
                                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                                        DrawableRes.ic_stat_name))
                                .setStyle(new NotificationCompat.BigTextStyle());

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Notification channels exist only from Android O on. Creating a channel whose id
                // already exists does not add a second one, so this runs for every message without
                // piling up channels.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(channelId,
                            channelId,
                            NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(channel);
                }

                // nextInt(8999) returns 0 to 8998, so ids fall between 1000 and 9998. A repeated
                // id replaces the earlier notification instead of adding a new one.
                int id = new Random().nextInt(8999) + 1000;
                notificationManager.notify(id,
                        notificationBuilder.build());
                Log.d("integer", "AtomicInteger: " + id);
            }
        }
    }

    /**
     * Broadcasts the user status locally under action MyData with extra usr_status. A null status
     * sends nothing.
     */
    private void openUserStatusIntent(String user_Status) {
        Intent notificationIntent = new Intent(this, MainActivity.class);

        notificationIntent.setAction("MyData");
        if (user_Status != null) {
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationIntent.putExtra("usr_status", user_Status);
            notificationClient.sendBroadcast(notificationIntent);
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, PendingIntent.FLAG_ONE_SHOT);
        }
    }

    /**
     * Follows the same pattern as openUserStatusIntent, but carries the device id under extra
     * deactivatingDevice.
     */
    private void openDeactivatingDeviceIntent(String deviceid) {
        Intent notificationIntent = new Intent(this, MainActivity.class);

        notificationIntent.setAction("MyData");
        if (deviceid != null) {
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationIntent.putExtra("deactivatingDevice", deviceid);
            notificationClient.sendBroadcast(notificationIntent);
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, PendingIntent.FLAG_ONE_SHOT);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            // usr_status is checked first, so a payload with both keys broadcasts only the status
            // and ignores deactivatingDevice.
            if (remoteMessage.getData().get("usr_status") != null) {
                openUserStatusIntent(remoteMessage.getData().get("usr_status"));
            } else if (remoteMessage.getData().get("deactivatingDevice") != null) {
                openDeactivatingDeviceIntent(remoteMessage.getData().get("deactivatingDevice"));
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // Runs independently of the data branch above. A single message carrying both payloads
            // can therefore broadcast twice: once for usr_status or deactivatingDevice, and once
            // for balance.
            showNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle(), remoteMessage);
        }
    }


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // The token is parked under CACHE_NEW_GOOGLE_TOKEN_AUTOMATIC with the retry flag set to
        // true. TokenUpdateCallback.OnSuccess later moves it to the stored push token and clears
        // both. commit writes synchronously, so the values are stored before the method returns.
        SharedPreferences abtSettings = this.getApplicationContext().getSharedPreferences(this.getApplicationContext().getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = abtSettings.edit();

        editor.putBoolean(this.getApplicationContext().getResources().getString(StringResourceIds.CACHE_TRY_UPDATE_GOOGLE_TOKEN), true);
        editor.putString(this.getApplicationContext().getResources().getString(StringResourceIds.CACHE_NEW_GOOGLE_TOKEN_AUTOMATIC), token);
        editor.commit();
    }

    @Override
    public void onCreate(){
        super.onCreate();
        // Must run before any message handler, because they all call sendBroadcast on this field.
        notificationClient = LocalBroadcastManager.getInstance(this);
    }
}
