/*
 * Implements a three-argument function whose behaviour is fixed by the index given at
 * construction. A when over index has ten branches for 0 to 9, and every other index goes to else,
 * including the 10 used by the companion. Each branch first casts the receiver to the type it
 * expects, then runs the same skip test on changed. When that test holds, the branch only calls
 * composer.Q(); otherwise it passes a fixed string, or for indices 3 and 8 a single g0.f_2.b call,
 * to the shown helpers. The companion holds one prebuilt instance for each index from 0 to 10, and
 * no state changes after construction.
 */
package app.albetro.ui9

import app.albetro.ui4.PostoButton
import app.albetro.theme.AppColors

/** Composable contents of the settings list items and dialog buttons, selected by [index]. */
class CustomFieldsItems(@JvmField val index: Int) : Function3<Any, C0.p_2, Int, Unit> {
    /**
     * Has no result of its own; its only effects are the calls made by the branch that index
     * selects, and changed is used only in the skip test.
     */
    override fun invoke(receiver: Any, composer: C0.p_2, changed: Int) {
        // Indices 0 to 9 each have a branch; any other value, whether negative or above 9, reaches
        // else, which is how the companion's index 10 is served.
        when (index) {
            0 -> {
                // The cast throws ClassCastException if the receiver is not an h0.b_2; branches 0
                // to 3, 7 and 8 expect this type, while 4 to 6, 9 and else expect g0.v0.
                receiver as h0.b_2
                // Masking keeps two bits of changed, and only a result of 16 can skip: changed
                // 0x10 gives 16 and skips if composer.D() is also true, while 0x11 gives 17 and
                // 0x01 gives 1, so content is emitted; every branch repeats this test.
                if ((changed and 0x11) == 16 && composer.D()) {
                    // In the skip case composer.Q() is the only call, and nothing else in the
                    // branch runs.
                    composer.Q()
                } else {
                    // Index 0, used by SYSTEM_FIELDS_TITLE, is the only branch that calls
                    // PostoButton.sectionTitle.
                    PostoButton.sectionTitle("Campos do sistema", composer, 6)
                }
            }
            1 -> {
                receiver as h0.b_2
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Indices 1 and 2 make this same call with the same modifier, color and
                    // trailing integer arguments, differing only in the string, so keep them in
                    // step when a shared argument changes.
                    y0.d4_2.b(
                        "Carregando\u2026",
                        androidx.compose.foundation.layout.a_2.o(O0.n_2.Y, 20f, 0.0f, 0.0f, 8f, 6),
                        AppColors.muted,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        438,
                        0,
                        131064
                    )
                }
            }
            2 -> {
                receiver as h0.b_2
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Same arguments as the index 1 branch, with only the string changed.
                    y0.d4_2.b(
                        "Nenhum campo personalizado",
                        androidx.compose.foundation.layout.a_2.o(O0.n_2.Y, 20f, 0.0f, 0.0f, 8f, 6),
                        AppColors.muted,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        438,
                        0,
                        131064
                    )
                }
            }
            3 -> {
                receiver as h0.b_2
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Indices 3 and 8 make this identical call with 24f, so SPACER and END_SPACER
                    // produce the same output.
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(O0.n_2.Y, 24f))
                }
            }
            4 -> {
                receiver as g0.v0
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Indices 4, 5, 6 and the else branch pass null or zero for every argument
                    // after the string and differ only in the label; unlike indices 1 and 2, they
                    // pass no modifier or color.
                    y0.d4_2.b(
                        "Criar",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            }
            5 -> {
                receiver as g0.v0
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Index 5 and the else branch pass the same string and arguments, so
                    // CANCEL_LABEL and CANCEL_DELETE_LABEL produce identical calls.
                    y0.d4_2.b(
                        "Cancelar",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            }
            6 -> {
                receiver as g0.v0
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y0.d4_2.b(
                        "Tentar de novo",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            }
            7 -> {
                receiver as h0.b_2
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Only index 7 computes a value before its call; the result of I5.e6_2.h(12)
                    // goes in the fourth argument, where the other branches pass 0L.
                    val fontSize = I5.e6_2.h(12)
                    // Compared with index 1, this modifier call uses 4f and 4f for its second and
                    // third arguments and 12 as its last, and the integers after composer also
                    // differ.
                    y0.d4_2.b(
                        "ACME SUITE",
                        androidx.compose.foundation.layout.a_2.o(O0.n_2.Y, 4f, 4f, 0.0f, 0.0f, 12),
                        AppColors.muted,
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3510,
                        0,
                        131056
                    )
                }
            }
            // Behaves exactly like index 3.
            8 -> {
                receiver as h0.b_2
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.g(O0.n_2.Y, 24f))
                }
            }
            9 -> {
                receiver as g0.v0
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Index 9 is the only label branch that passes AppColors.danger as its third
                    // argument; the other button labels pass 0L there.
                    y0.d4_2.b(
                        "Excluir para sempre",
                        null,
                        AppColors.danger,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        390,
                        0,
                        131066
                    )
                }
            }
            else -> {
                receiver as g0.v0
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Reached by index 10 and by any index outside 0 to 9.
                    y0.d4_2.b(
                        "Cancelar",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
            }
        }
    }

    /**
     * Eleven prebuilt instances, one for each index from 0 to 10; constructing CustomFieldsItems
     * with any other index gives the else branch's behaviour.
     */
    companion object {
        @JvmField val SYSTEM_FIELDS_TITLE = CustomFieldsItems(0)
        @JvmField val LOADING_TEXT = CustomFieldsItems(1)
        @JvmField val EMPTY_TEXT = CustomFieldsItems(2)
        @JvmField val SPACER = CustomFieldsItems(3)
        @JvmField val CREATE_LABEL = CustomFieldsItems(4)
        @JvmField val CANCEL_LABEL = CustomFieldsItems(5)
        @JvmField val RETRY_LABEL = CustomFieldsItems(6)

        @JvmField val BRAND_FOOTER = CustomFieldsItems(7)

        @JvmField val END_SPACER = CustomFieldsItems(8)

        @JvmField val DELETE_FOREVER_LABEL = CustomFieldsItems(9)

        /**
         * Index 10 has no case of its own in the when and is handled by else.
         */
        @JvmField val CANCEL_DELETE_LABEL = CustomFieldsItems(10)
    }
}
