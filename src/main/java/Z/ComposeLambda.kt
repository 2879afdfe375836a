/*
 * One class stands in for six different composable callbacks. The private primary constructor
 * stores a kind tag plus generic slots, and each public secondary constructor fixes a kind from 0
 * to 5 and maps its own arguments into those slots in its own order. When invoked, the class
 * switches on kind, casts the slots back to their types and forwards them, with the composer and
 * flags, to one target function. The casts in each branch must match the slot order of the
 * constructor that set that kind, or the call throws at invocation time.
 */
package Z

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.IconButtonColors
import androidx.compose.ui.state.ToggleableState
import app.ui.R1_2
import app.ui.f1_2
import app.ui.h3_2
import app.ui.j3_2

class ComposeLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flag: Boolean,
    val fifth: Any?,
    val changedBits: Int,
) : Function2<C0.p_2, Int, Unit> {
    /**
     * Kind 4: the four K0.e_2 values fill first through fourth in order, and the callback goes to
     * fifth.
     */
    constructor(
        first: K0.e_2,
        second: K0.e_2,
        third: K0.e_2,
        fourth: K0.e_2,
        flag: Boolean,
        fifth: () -> Unit,
        changedBits: Int,
    ) : this(4, first, second, third, fourth, flag, fifth, changedBits)

    /**
     * Kind 5: fifth (the first Function3) is stored in third, owner in fourth and sixth in fifth,
     * and the else branch reads them back in exactly that arrangement.
     */
    constructor(
        modifier: O0.q_2,
        animationSpec: j3_2,
        flag: Boolean,
        owner: f0.k_2,
        fifth: Function3<*, *, *, *>,
        sixth: Function3<*, *, *, *>,
        changedBits: Int,
    ) : this(5, modifier, animationSpec, fifth, owner, flag, sixth, changedBits)

    /**
     * Kind 1: text goes to first, store to second, modifier to third, handler to fourth and action
     * to fifth.
     */
    constructor(
        text: String,
        flag: Boolean,
        store: c0.b_2,
        modifier: O0.q_2,
        handler: Function3<*, *, *, *>,
        action: () -> Unit,
        changedBits: Int,
    ) : this(1, text, store, modifier, handler, flag, action, changedBits)

    /**
     * Kind 3: owner is stored in third, the style in fourth and the colors in fifth.
     */
    constructor(
        action: () -> Unit,
        modifier: O0.q_2,
        flag: Boolean,
        fourth: V0.P_2,
        fifth: IconButtonColors,
        owner: f0.k_2,
        changedBits: Int,
    ) : this(3, action, modifier, owner, fourth, flag, fifth, changedBits) {
        d4.j_2.a
    }

    /**
     * Kind 2: action goes to second, owner to third and modifier to fourth.
     */
    constructor(
        value: ToggleableState,
        action: () -> Unit,
        modifier: O0.q_2,
        flag: Boolean,
        fifth: CheckboxColors,
        owner: f0.k_2,
        changedBits: Int,
    ) : this(2, value, action, owner, modifier, flag, fifth, changedBits)

    /**
     * Kind 0: content is stored first and text fifth, which differs from the parameter order.
     */
    constructor(
        flag: Boolean,
        modifier: O0.q_2,
        info: N_2,
        kind: O_2,
        text: String,
        content: K0.e_2,
        changedBits: Int,
    ) : this(0, content, modifier, info, kind, flag, text, changedBits)

    override fun invoke(composer: C0.p_2, changed: Int) {
        // The changed argument is not used; the flags always come from the stored changedBits with
        // bit 0 set.
        val changedFlags = C0.d_2.c0(changedBits or 1)
        when (kind) {
            0 -> {
                // Content is read from first but passed last, just before the composer.
                val content = first as K0.e_2
                val info = third as N_2
                val kindInfo = fourth as O_2
                androidx.compose.animation.a_2.b(
                    flag,
                    second as O0.q_2,
                    info,
                    kindInfo,
                    fifth as String,
                    content,
                    composer,
                    changedFlags,
                )
            }

            1 -> {
                val action = fifth as () -> Unit
                val store = second as c0.b_2
                val modifier = third as O0.q_2
                c0.q_2.b(
                    first as String,
                    flag,
                    store,
                    modifier,
                    fourth as Function3<*, *, *, *>,
                    action,
                    composer,
                    changedFlags,
                )
            }

            2 -> {
                val value = first as ToggleableState
                val modifier = fourth as O0.q_2
                app.ui.L_2.c(value, second as () -> Unit, modifier, flag, fifth as CheckboxColors, third as f0.k_2, composer, changedFlags)
            }

            3 -> {
                d4.j_2.a
                val style = fourth as V0.P_2
                val colors = fifth as IconButtonColors
                f1_2.e(first as () -> Unit, second as O0.q_2, flag, style, colors, third as f0.k_2, composer, changedFlags)
            }

            4 -> {
                R1_2.c(
                    first as K0.e_2,
                    second as K0.e_2,
                    third as K0.e_2,
                    fourth as K0.e_2,
                    flag,
                    fifth as () -> Unit,
                    composer,
                    changedFlags,
                )
            }

            else -> {
                // Only kind 5 reaches this branch, because the private constructor is called only
                // through secondary constructors that fix kinds 0 to 5.
                val primary = third as Function3<*, *, *, *>
                val secondary = fifth as Function3<*, *, *, *>
                h3_2.d(first as O0.q_2, second as j3_2, flag, fourth as f0.k_2, primary, secondary, composer, changedFlags)
            }
        }
    }
}
