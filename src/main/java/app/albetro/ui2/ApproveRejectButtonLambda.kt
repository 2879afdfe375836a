/*
 * Emits the content of an approve or reject button chosen by kind: 0 is approve, and any other
 * value is reject. Each branch makes two extra calls only when selection.pendingAction names this
 * button: y0.I3_2.a at size 14, then g0.f_2.b with a 6f modifier. It then emits its SemiBold
 * sp(12) caption.
 */
package app.albetro.ui2

import androidx.compose.ui.text.font.FontWeight
import app.albetro.promo.ContactsComposables
import app.albetro.theme.AppColors

class ApproveRejectButtonLambda(
    val selection: MarketingState,
    val actionPrefix: String,
    val kind: Int,
) : t7.f_2<g0.w0, C0.p_2, Int, Any> {
    override fun invoke(scope: g0.w0, composer: C0.p_2, changed: Int): Any {
        when (kind) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(1449780407)
                    // pendingAction must equal the prefix plus ":aprovar" exactly. With
                    // actionPrefix "12" only "12:aprovar" matches, and null or any other action
                    // skips the extra calls.
                    if (selection.pendingAction == "$actionPrefix:aprovar") {
                        val modifier = O0.n_2.Y
                        y0.I3_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 14f), AppColors.onAccent, 2f, 0L, 0, composer, 438, 24)
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 6f))
                    }
                    // This q(false) pairs with the W call above whether or not the condition held.
                    composer.q(false)
                    y0.y5_2.b("Aprovar", null, 0L, ContactsComposables.sp(12), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(1449799176)
                    if (selection.pendingAction == "$actionPrefix:recusar") {
                        val modifier = O0.n_2.Y
                        // Unlike the approve branch, this call passes 0L where approve passes
                        // AppColors.onAccent, and uses different flag values.
                        y0.I3_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 14f), 0L, 2f, 0L, 0, composer, 390, 26)
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.s(modifier, 6f))
                    }
                    composer.q(false)
                    y0.y5_2.b("Recusar", null, 0L, ContactsComposables.sp(12), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030)
                }
            }
        }
        return Unit
    }
}
