/*
 * Reads the system screen brightness setting (0 to 255) and reports whether it is below 75% of
 * full.
 */
package br.com.jalrolix.abt.util;

import android.content.Context;
import android.provider.Settings;

public class BrightnessChecker {
  private Context context;

  public BrightnessChecker(Context context) {
    this.context = context;
  }
    // True when a brightness is set and it is below 75% of the maximum (255).
    public Boolean isScreenDim() {
      int brightness = 0;
      try {
          brightness = android.provider.Settings.System.getInt(context.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS);
      } catch (Settings.SettingNotFoundException e) {
          return false;
      }

      // A value of 0 and a missing setting both count as not dim; for example 180 gives 70.6% and
      // is dim, while 192 gives 75.3% and is not.
      if(brightness != 0) {
        float r= (((float)brightness/255) * 100);
        if(r<75) return true;
        else return false;
      }
      else return false;
  }


}
