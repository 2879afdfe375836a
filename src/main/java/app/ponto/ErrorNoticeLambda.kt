/*
 * Builds composable content for an error notice tied to a PontoViewModel. Index 0 shows the
 * message with a fixed suffix in a diagnosis block whose retry button calls recarregar. Every
 * other index shows a LabeledButton that calls fecharAviso. Each branch takes its callback from
 * p2.M() and stores a new bound reference through p2.g0 only when p2.i(controller) returns true or
 * the sentinel C0.l_2.a comes back.
 */
package app.ponto

import C0.p_2
import app.albetro.ui4.LabeledButton
import app.brivovex.ComposeComponents
import app.composables.b_2

internal class ErrorNoticeLambda(
    private val message: String,
    private val controller: PontoViewModel,
    private val caseIndex: Int,
) : Function3<b_2, p_2, Int, Unit> {
    override fun invoke(p1: b_2, p2: p_2, p3: Int) {
        when (caseIndex) {
            0 -> {
                // Skip when the composer reports that nothing changed.
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    // The suffix is appended to message unconditionally; cases 1 and else pass
                    // message unchanged.
                    val notice = message + " — o que aparece abaixo pode estar incompleto."
                    // Remembered callback, rebuilt only when the controller changes.
                    p2.W(1387001899)
                    val changed = p2.i(controller)
                    var onRetry = p2.M()
                    if (changed || onRetry === C0.l_2.a) {
                        onRetry = controller::recarregar
                        p2.g0(onRetry)
                    }
                    // In all three branches, each p2.W(key) call is matched by p2.q(false) before
                    // the UI call that uses the callback.
                    p2.q(false)
                    @Suppress("UNCHECKED_CAST")
                    ComposeComponents.showDiagnosis(48, p2, notice, "Tentar de novo", onRetry as () -> Unit)
                }
            }
            1 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    p2.W(1387006028)
                    val changed = p2.i(controller)
                    var onClose = p2.M()
                    if (changed || onClose === C0.l_2.a) {
                        onClose = controller::fecharAviso
                        p2.g0(onClose)
                    }
                    p2.q(false)
                    @Suppress("UNCHECKED_CAST")
                    LabeledButton(0, p2, message, onClose as () -> Unit)
                }
            }
            else -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    // This branch is the same as case 1 apart from the key passed to p2.W, so both
                    // render an identical close button.
                    p2.W(1843352731)
                    val changed = p2.i(controller)
                    var onClose = p2.M()
                    if (changed || onClose === C0.l_2.a) {
                        onClose = controller::fecharAviso
                        p2.g0(onClose)
                    }
                    p2.q(false)
                    @Suppress("UNCHECKED_CAST")
                    LabeledButton(0, p2, message, onClose as () -> Unit)
                }
            }
        }
    }
}
