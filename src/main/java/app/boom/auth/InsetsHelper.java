/*
 * Static pass-throughs to Android 11 (API 30) platform calls for window insets, inset animations
 * and keystore user authentication. Each one forwards its arguments unchanged, except
 * configureAuth, which fixes them.
 */
package app.boom.auth;

import android.graphics.Insets;
import android.security.keystore.KeyGenParameterSpec;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsHelper {
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insetsMax) {
        return new WindowInsetsAnimation.Bounds(insets, insetsMax);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void placeholder() {
    }

    public static void configureAuth(KeyGenParameterSpec.Builder builder) {
        // Passes a timeout of 0 and auth type mask 2; a zero timeout makes the key require user
        // authentication on every use.
        builder.setUserAuthenticationParameters(0, 2);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
