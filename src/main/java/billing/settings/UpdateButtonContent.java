/*
 * Passes the Material Refresh icon, with content description "Atualizar" and color 0L, to j2_2.a,
 * unless the skip test on the flag bits holds.
 */
package billing.settings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;

import y0.j2_2;

public final class UpdateButtonContent implements t7.e_2 {
    /**
     * The only instance created in the code here; SettingsComposables wraps it.
     */
    public static final UpdateButtonContent instance = new UpdateButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        // Skips drawing when nothing changed and the composer may skip.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            j2_2.a(RefreshKt.getRefresh(Icons.Filled.INSTANCE), "Atualizar", null, 0L, composer, 48, 12);
        } else {
            composer.Q();
        }
        return f7.B_2.a;
    }
}
