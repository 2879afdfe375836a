/*
 * Shows one lazy-list item: `label` drawn by ReceitaIconeSection with a click handler tied to
 * `owner`, where the variant picks the SyteNoViewModelAction code, 4 to 7. The instance is itself
 * a three-argument function, invoked with the item scope, the composer and an int of change flags.
 * All four branches cast their arguments the same way and differ only in the composer.W key and
 * the action code.
 */
package app.syteno.ui

import androidx.compose.foundation.lazy.LazyItemScope
import app.albetro.promo.ReceitaIconeSection

/**
 * Variants 0, 1 and 2 map to action codes 4, 5 and 6; any other value, negatives included, falls
 * to the else branch and gets code 7.
 */
class ActionButtonContent(
    val label: String,
    val owner: SyteNoViewModel,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Always returns Unit. The casts throw ClassCastException when arg1 isn't a LazyItemScope,
     * arg2 isn't a C0.p_2 or arg3 isn't a Number.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (variant) {
            0 -> {
                arg1 as LazyItemScope
                val composer = arg2 as C0.p_2
                val changed = (arg3 as Number).toInt()
                // The 0x11 mask keeps bits 0 and 4: changed = 16 gives 16 and can take the short
                // path, while 0 or 17 always reaches the drawing code. When composer.D() also
                // holds, only composer.Q() runs.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-582460796)
                    val ownerChanged = composer.i(owner)
                    var onClick = composer.M()
                    // A new handler is built only when composer.i(owner) is true or the value read
                    // back is the C0.l_2.a marker. Otherwise the one returned by composer.M() is
                    // passed on, so the item keeps the same handler object from one pass to the
                    // next.
                    if (ownerChanged || onClick === C0.l_2.a) {
                        onClick = SyteNoViewModelAction(owner, 4)
                        composer.g0(onClick)
                    }
                    // In every branch composer.q(false) comes after that branch's composer.W(key)
                    // and before ReceitaIconeSection. Keep that order when editing a branch.
                    composer.q(false)
                    ReceitaIconeSection(label, null, onClick as () -> Unit, composer, 0, 2)
                }
            }
            1 -> {
                arg1 as LazyItemScope
                val composer = arg2 as C0.p_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-582390204)
                    val ownerChanged = composer.i(owner)
                    var onClick = composer.M()
                    if (ownerChanged || onClick === C0.l_2.a) {
                        onClick = SyteNoViewModelAction(owner, 5)
                        composer.g0(onClick)
                    }
                    composer.q(false)
                    ReceitaIconeSection(label, null, onClick as () -> Unit, composer, 0, 2)
                }
            }
            2 -> {
                arg1 as LazyItemScope
                val composer = arg2 as C0.p_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-582346876)
                    val ownerChanged = composer.i(owner)
                    var onClick = composer.M()
                    if (ownerChanged || onClick === C0.l_2.a) {
                        onClick = SyteNoViewModelAction(owner, 6)
                        composer.g0(onClick)
                    }
                    composer.q(false)
                    ReceitaIconeSection(label, null, onClick as () -> Unit, composer, 0, 2)
                }
            }
            else -> {
                arg1 as LazyItemScope
                val composer = arg2 as C0.p_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-582337788)
                    val ownerChanged = composer.i(owner)
                    var onClick = composer.M()
                    if (ownerChanged || onClick === C0.l_2.a) {
                        onClick = SyteNoViewModelAction(owner, 7)
                        composer.g0(onClick)
                    }
                    composer.q(false)
                    ReceitaIconeSection(label, null, onClick as () -> Unit, composer, 0, 2)
                }
            }
        }
        return Unit
    }
}
