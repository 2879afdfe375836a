/*
 * Holds the photo retention default object and the rule that turns optional settings into a
 * retention day count.
 */
package app.kiosk;

import L5.B4_2;
import app.delivery.LazyProvider;

import app.albetro.feature.ponto.PontoSettings;

public abstract class PontoSettingsKt {
    public static final f7.p_2 photoRetentionDefault;

    static {
        photoRetentionDefault = B4_2.c(new LazyProvider(20));
    }

    // Falls back to 90 days when the setting is missing or outside 1..365.
    public static int retentionDaysOf(PontoSettings pontoSettings) {
        // A null settings object is treated like a missing value.
        Integer photoRetentionDays = pontoSettings != null ? pontoSettings.getPhotoRetentionDays() : null;
        Integer num = photoRetentionDays;
        if (num != null) {
            int iIntValue = num.intValue();
            boolean z = false;
            // 30 returns 30 and 365 returns 365, while 0, 366 or any negative value falls through
            // to 90.
            if (1 <= iIntValue) {
                if (iIntValue < 366) {
                    z = true;
                }
            }
            if (!z) {
                num = null;
            }
            if (num != null) {
                return num.intValue();
            }
        }
        return 90;
    }
}
