/*
 * Static helpers that call newer Android framework members. They set display-cutout modes, create
 * PrecomputedText parameter builders and mark key specs as StrongBox-backed, so callers need a
 * platform level that has these members.
 */
package font;

import android.security.keystore.KeyGenParameterSpec;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class TypefaceCompatApi {
    public static void setAlwaysCutoutMode(WindowManager.LayoutParams layoutParams) {
        // Mode 3 is the framework's always cutout mode, which lets the window extend into the
        // cutout on every edge.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * Requires a StrongBox-backed key; key generation fails on devices without StrongBox.
     */
    public static void setStrongBoxBacked(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(true);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layoutParams) {
        // Mode 1 is the framework's short-edges cutout mode.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
