package br.com.jalrolix.library.securemobiletoken.clock;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the offset, in milliseconds, between the NTP server's clock and this device's clock, as
 * measured by the last successful NtpClient sync. Server time = device time + offset.
 */
public class ClockOffsetService {
    private SharedPreferences prefs;

    public ClockOffsetService(Context context) {
        prefs = context.getSharedPreferences("MobileTokenPrefs", Context.MODE_PRIVATE);
    }

    /**
     * 0 until a sync has succeeded.
     */
    public long getOffset() {
        return prefs.getLong("ntpOffset", 0);
    }

    public void setOffset(long offset) {
        prefs.edit().putLong("ntpOffset", offset).commit();
    }
}
