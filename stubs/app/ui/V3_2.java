package app.ui;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

/**
 * Stands for material3 OutlinedTextFieldDefaults.colors in the shortened form the callers use: c
 * takes nine colours (2 and 3 the focused and unfocused border, 6 and 7 the focused and unfocused
 * container; the callers leave the rest to their defaults), the composer and the defaults mask.
 */
public final class V3_2 {
    private V3_2() {
    }

    public static TextFieldColors c(long p0, long p1, long focusedBorder, long unfocusedBorder, long p4, long p5,
            long focusedContainer, long unfocusedContainer, long p8, Composer composer, int defaults) {
        return V3_2Colors.colors(focusedBorder, unfocusedBorder, focusedContainer, unfocusedContainer, composer, 0);
    }
}
