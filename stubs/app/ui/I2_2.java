package app.ui;

import androidx.compose.runtime.Composer;

/**
 * Stands for material3 SegmentedButtonKt.SingleChoiceSegmentedButtonRow (modifier, space in dp,
 * content) in the form the minified callers use (no defaults mask).
 */
public final class I2_2 {
    private I2_2() {
    }

    public static void b(Object modifier, float space, Object content, Composer composer, int changed) {
        I2_2Row.row(modifier, space, content, composer, changed);
    }
}
