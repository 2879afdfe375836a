// Stands for androidx.compose.material3.ExposedDropdownMenuDefaults (a the instance): a(expanded, modifier)
// is TrailingIcon, the arrow that turns with the menu's expanded state.
package y0;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class K1_2 {
    public static final K1_2 a = new K1_2();

    private K1_2() {
    }

    public void a(Boolean expanded, Modifier modifier, Composer composer, int changed) {
        ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(Boolean.TRUE.equals(expanded),
            modifier == null ? Modifier.Companion : modifier, composer, 0, modifier == null ? 2 : 0);
    }
}
