/*
 * Converts AccountInfo to and from JSON with Gson, and guards exit behind a second back press. The
 * guard's backPressed flag is shared with BackPressResetter, which clears it after a delay.
 */
package br.com.jalrolix.resources;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import br.com.jalrolix.abt.account.AccountInfo;

public class AbtApplication extends Application {

    private Context context;
    Boolean backPressed = false;

    public AccountInfo fromJson(String json) {
        com.google.gson.Gson mapper = new com.google.gson.Gson();
        return mapper.fromJson(json, AccountInfo.class);
    }

    public String toJson(AccountInfo accountInfo) {
        com.google.gson.Gson mapper = new com.google.gson.Gson();
        return mapper.toJson(accountInfo);
    }

    private Runnable  resetRunnable = new BackPressResetter(this);
    /**
     * The first press shows a toast, sets backPressed and posts the reset 3000 ms later. A second
     * press inside that window finishes the activity. The Handler binds to the calling thread's
     * Looper, so call this from the main thread.
     */
    public void  handleBackPress(Context context, Activity activity) {
        if (!backPressed) {
            Toast.makeText(context, context.getResources().getString(StringResourceIds.back_again_to_quit), Toast.LENGTH_SHORT).show();
            backPressed = true;
            new Handler().postDelayed(resetRunnable, 3000);
        } else {
            activity.finish();
        }
    }

    public AbtApplication(Context context) {
        this.context = context;
    }

    public AbtApplication() {

    }
}
