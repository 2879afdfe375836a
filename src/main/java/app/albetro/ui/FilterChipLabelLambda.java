/*
 * Draws the pieces of a three-way feedback filter: id 0 gives a text label, id 1 a thumbs-up icon
 * and any other id a thumbs-down icon. Each piece reads the same nullable $settingsFbFilter to
 * show which choice is active. Null marks the text option, 2 the thumbs-up and 1 the thumbs-down.
 */
package app.albetro.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.albetro.ui4.ComposeScreensKt;
import icons.ThumbDownKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.albetro.theme.AppColors;

public final class FilterChipLabelLambda implements Function2 {
    public final int id;
    /**
     * Read-only selection shared by all three pieces. Any value other than null, 1 or 2 leaves
     * every piece in its inactive look.
     */
    public final Integer $settingsFbFilter;
    public FilterChipLabelLambda(int i, Integer num) {
        this.id = i;
        this.$settingsFbFilter = num;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Recomposition is skipped when the arguments are unchanged and the composer allows it.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The text gets a check mark only when no filter is set, so a filter of 1 or 2
                    // shows the plain word.
                    String str = "Todos";
                    if (this.$settingsFbFilter == null) {
                        str = "Todos ✓";
                    }
                    TextKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ImageVector thumbUpIcon = ComposeScreensKt.getThumbUpIcon();
                    long j = AppColors.inactiveColor;
                    Integer num = this.$settingsFbFilter;
                    // The null check comes first so a missing filter is never unboxed. For
                    // example, filter 2 gives activeColorTwo, while null or 1 keeps inactiveColor.
                    if (num != null && num.intValue() == 2) {
                        j = AppColors.activeColorTwo;
                    }
                    // The size modifier fixes the icon at 18, and the string argument is its
                    // content description.
                    IconKt.Icon(thumbUpIcon, "Útil", SizeKt.size(Modifier.Companion, 18), j, composer2, 432, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ImageVector thumbDown = ThumbDownKt.getThumbDown();
                    long j2 = AppColors.inactiveColor;
                    Integer num2 = this.$settingsFbFilter;
                    // Mirrors the thumbs-up case: only filter 1 switches the colour to
                    // activeColorOne.
                    if (num2 != null && num2.intValue() == 1) {
                        j2 = AppColors.activeColorOne;
                    }
                    IconKt.Icon(thumbDown, "Não útil", SizeKt.size(Modifier.Companion, 18), j2, composer3, 432, 0);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
