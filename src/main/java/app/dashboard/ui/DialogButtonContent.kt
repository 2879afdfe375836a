/*
 * Each instance fixes an index, and invoking it with a scope, a composer and a change mask emits
 * one dialog button label chosen by that index; the companion holds shared instances for indices 0
 * to 3.
 */
package app.dashboard.ui

import C0.p_2
import androidx.compose.ui.text.font.FontWeight
import g0.v0
import app.albetro.theme.AppColors
import app.ui.d4_2

/** Label content of the dialogs' text buttons, chosen by [index]. */
internal class DialogButtonContent(private val index: Int) : (v0, p_2, Int) -> Unit {
    override fun invoke(scope: v0, composer: p_2, changed: Int) {
        // Nothing changed and the composer may skip: skip the group
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
            return
        }
        // Indices 0 and 1 both show Pronto in semibold and differ only in the color argument; 2 is
        // Sair, and 3 or any other value falls to Cancelar.
        when (index) {
            0 -> d4_2.b("Pronto", null, AppColors.confirm, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 196998, 0, 131034)
            1 -> d4_2.b("Pronto", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 196614, 0, 131038)
            2 -> d4_2.b("Sair", null, AppColors.signOut, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 390, 0, 131066)
            else -> d4_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070)
        }
    }

    companion object {
        val PRONTO_BUTTON = DialogButtonContent(0)
        val PRONTO_BUTTON_ALT = DialogButtonContent(1)
        val SAIR_BUTTON = DialogButtonContent(2)
        val CANCELAR_BUTTON = DialogButtonContent(3)
    }
}
