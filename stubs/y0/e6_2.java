package y0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Stands for material3's LocalTypography (TypographyKt): a is a local whose value is the current
 * theme's real Typography (read from the real LocalTypography), held in a d6_2.
 */
public final class e6_2 {
    public static final ProvidableCompositionLocal<d6_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new d6_2((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private e6_2() {
    }
}
