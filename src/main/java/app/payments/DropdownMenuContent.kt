/*
 * Passes content one action tied to state: kind 0 builds a StateSetterAction, and any other kind
 * builds a StateResetAction. A new action is built and handed to composer.g0 only when
 * composer.M() returns C0.l_2.a. Otherwise the value M returned goes to content unchanged.
 */
package app.payments

import C0.e0_2
import C0.p_2
import app.albetro.ui9.StateResetAction
import app.forms.StateSetterAction

class DropdownMenuContent(
    val content: K0.e_2,
    val state: e0_2<*>,
    val kind: Int,
) : (g0.C_2, p_2, Int) -> Unit {

    override fun invoke(scope: g0.C_2, composer: p_2, changed: Int) {
        when (kind) {
            0 -> {
                // Skips drawing only when changed and 0x11 is exactly 16 and D() is true. For
                // example, changed 0x10 can skip, while 0x11 gives 17 and always draws.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-1912530051)
                    var action = composer.M()
                    if (action === C0.l_2.a) {
                        action = StateSetterAction(state, 25)
                        composer.g0(action)
                    }
                    composer.q(false)
                    content.invoke(action, composer, 6)
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-1530099565)
                    var action = composer.M()
                    if (action === C0.l_2.a) {
                        action = StateResetAction(state, 4)
                        composer.g0(action)
                    }
                    composer.q(false)
                    content.invoke(action, composer, 6)
                }
            }
        }
    }
}
