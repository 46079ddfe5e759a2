/*
 * Writes debug-level log lines only if the debugEnabled flag in MobileTokenPrefs was true when
 * this logger was created; later changes to the flag are not seen.
 */
package br.com.jalrolix.library.securemobiletoken;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class DebugLogger {
    private Boolean debugEnabled;

    public DebugLogger(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MobileTokenPrefs", Context.MODE_PRIVATE);
        debugEnabled = prefs.getBoolean("debugEnabled", false);
    }

    public void log(String tag, String message) {
        if(debugEnabled) {
            Log.d(tag, message);
        }
    }
}
