// Stands for androidx.compose.ui.text.platform.AndroidTextPaint_androidKt: b is TextPaint.setAlpha
// with a float alpha (0..1; NaN leaves the paint as it is).
package D1;

import android.text.TextPaint;
import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;

public final class k_2 {
    private k_2() {
    }

    public static void b(TextPaint textPaint, float alpha) {
        AndroidTextPaint_androidKt.setAlpha(textPaint, alpha);
    }
}
