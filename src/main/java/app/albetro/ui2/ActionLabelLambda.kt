/*
 * Picks what a label slot emits. It chooses a branch by kind and reads a state holder whose value
 * type must match that kind. Kinds 0 to 2 pass the label to y0.y5_2.b at sp(12), colored
 * AppColors.error while the state's error is non-null and AppColors.textSecondary otherwise. Kind
 * 3 reads a Boolean and every other kind reads ShareUiState.isSending. When the flag is true they
 * call y0.I3_2.a at size 16; otherwise they emit a caption built around the label.
 */
package app.albetro.ui2

import app.albetro.promo.ContactsComposables
import app.albetro.share.ShareUiState
import theme.AppColors
import automations.state.CodeHelpers

/**
 * kind is fixed at construction and decides the type state.value is cast to: 0 CatalogUiState, 1
 * InstagramUiState, 2 ProspectStateHolder, 3 Boolean, anything else ShareUiState. A mismatch fails
 * with ClassCastException on the first call.
 */
class ActionLabelLambda(
    val label: String,
    val state: C0.e0_2<*>,
    val kind: Int,
) : t7.f_2<Any?, C0.p_2, Int, Any> {
    override fun invoke(scope: Any?, composer: C0.p_2, changed: Int): Any {
        when (kind) {
            0 -> {
                // When changed masked with 0x11 equals 16 and composer.D() returns true, only
                // composer.Q() runs and nothing is emitted; every branch repeats this check.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val fontSize = ContactsComposables.sp(12)
                    val color = if ((state.value as CatalogUiState).error != null) AppColors.error else AppColors.textSecondary
                    // Only kind 0 passes a modifier, built from O0.n_2.Y with 20f and 10f. Kinds 1
                    // and 2 pass null and a different trailing flag value.
                    val modifier = androidx.compose.foundation.layout.a_2.l(O0.n_2.Y, 20f, 10f)
                    y0.y5_2.b(label, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val fontSize = ContactsComposables.sp(12)
                    val color = if ((state.value as InstagramUiState).error != null) AppColors.error else AppColors.textSecondary
                    y0.y5_2.b(label, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val fontSize = ContactsComposables.sp(12)
                    val color = if ((state.value as ProspectStateHolder).error != null) AppColors.error else AppColors.textSecondary
                    y0.y5_2.b(label, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val isRestoring = state.value as Boolean
                    if (isRestoring) {
                        // Each side of the Boolean test is bracketed by composer.W with its own
                        // constant and a matching composer.q(false); keep each pair together when
                        // editing.
                        composer.W(-806130673)
                        y0.I3_2.a(androidx.compose.foundation.layout.c_2.o(O0.n_2.Y, 16f), 0L, 2f, 0L, 0, composer, 390, 26)
                        composer.q(false)
                    } else {
                        composer.W(-806127726)
                        val builder = StringBuilder("Restaurar ")
                        // appendAndBuild gets the label, the suffix " da lixeira" and a builder
                        // already holding "Restaurar ". This branch passes 0L colors and no size,
                        // unlike kinds 0 to 2.
                        val text = CodeHelpers.appendAndBuild(label, " da lixeira", builder)
                        y0.y5_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                        composer.q(false)
                    }
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val isSending = (state.value as ShareUiState).isSending
                    if (isSending) {
                        composer.W(-1776554775)
                        y0.I3_2.a(androidx.compose.foundation.layout.c_2.o(O0.n_2.Y, 16f), 0L, 0.0f, 0L, 0, composer, 6, 30)
                        composer.q(false)
                    } else {
                        composer.W(-1776553097)
                        // A plain template builds this caption, so a label of "grupo" yields
                        // "Enviar para grupo".
                        y0.y5_2.b("Enviar para $label", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                        composer.q(false)
                    }
                }
            }
        }
        return Unit
    }
}
