/*
 * Draws fixed text labels, one per index, each through y0.d4_2.b, using the composer cast from the
 * second argument; the first argument is never read. Every branch first tests the changed flags
 * together with composer.D() and calls composer.Q() instead of drawing when that test passes.
 * Labels differ in text, colour (accent, danger, muted or the default 0L) and weight. Indexes 10
 * and 11 also pass a font size and a modifier built from O0.n_2.Y. The companion holds one shared
 * instance for each index from 0 to 13.
 */
package ui.composable.lambda

import androidx.compose.ui.text.font.FontWeight
import app.albetro.theme.AppColors

/** Label content for text buttons and list items; [index] selects which label is drawn. */
class OutboundRuleDialogContent(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * changedArg must be a Number and composerArg a C0.p_2. Otherwise the cast throws before
     * anything is drawn.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        when (index) {
            0 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                // Nothing changed since the last composition: skip this group.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The accent colour is the only argument set besides the text. Branch 4 sets
                    // only the danger colour and passes the same three trailing integers, 390, 0
                    // and 131066.
                    y0.d4_2.b(
                        "↺ Restaurar mensagem padrão", null, AppColors.accent, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066
                    )
                }
            }

            1 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Branches 1, 6 and 12 draw the same "Salvar" label in SemiBold with the
                    // default colour. All three pass 196614, 0 and 131038 after the composer.
                    y0.d4_2.b(
                        "Salvar", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 196614, 0, 131038
                    )
                }
            }

            2 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Branches 2, 3, 7 and else set no optional argument and all pass 6, 0 and
                    // 131070. In every branch, labels with the same set of non-default arguments
                    // pass the same three integers. A maintainer who adds a colour or weight
                    // should match a branch that already sets those arguments.
                    y0.d4_2.b(
                        "Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070
                    )
                }
            }

            3 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y0.d4_2.b(
                        "Adicionar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070
                    )
                }
            }

            4 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y0.d4_2.b(
                        "Excluir regra", null, AppColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 390, 0, 131066
                    )
                }
            }

            5 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Accent colour and SemiBold are set together here, as in branches 8 and 9,
                    // which share 196998, 0 and 131034.
                    y0.d4_2.b(
                        "Salvar", null, AppColors.accent, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 196998, 0, 131034
                    )
                }
            }

            6 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y0.d4_2.b(
                        "Salvar", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 196614, 0, 131038
                    )
                }
            }

            7 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y0.d4_2.b(
                        "Fechar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070
                    )
                }
            }

            8 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Branches 8 and 9 are identical, so RETRY and RETRY_ALT render the same
                    // label.
                    y0.d4_2.b(
                        "Tentar de novo", null, AppColors.accent, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 196998, 0, 131034
                    )
                }
            }

            9 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y0.d4_2.b(
                        "Tentar de novo", null, AppColors.accent, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 196998, 0, 131034
                    )
                }
            }

            10 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The value 12 goes through I5.e6_2.h and is passed as the font size. Branch
                    // 11 does the same with 11.
                    val fontSize = I5.e6_2.h(12)
                    val color = AppColors.muted
                    y0.d4_2.b(
                        "AVISOS POR STATUS · TODOS OS CANAIS",
                        androidx.compose.foundation.layout.a_2.o(O0.n_2.Y, 4f, 4f, 0f, 0f, 12), color, fontSize, null,
                        FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024
                    )
                }
            }

            11 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val fontSize = I5.e6_2.h(11)
                    val color = AppColors.muted
                    // The placeholders in braces are part of a literal string, so they are drawn
                    // as written. Nothing in this class replaces them with values.
                    y0.d4_2.b(
                        "Variáveis disponíveis: {{nome_cliente}}, {{nome_empresa}}, {{id_pedido}}, {{link_rastreio}}, {{transportadora}}, {{data_prevista}}.",
                        androidx.compose.foundation.layout.a_2.l(O0.n_2.Y, 4f, 6f), color, fontSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056
                    )
                }
            }

            12 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y0.d4_2.b(
                        "Salvar", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 196614, 0, 131038
                    )
                }
            }

            else -> {
                // Index 13 has no case of its own and lands here, as does any index above 12 or
                // below 0. Each of these draws the same "Cancelar" label as index 2.
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y0.d4_2.b(
                        "Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070
                    )
                }
            }
        }
    }

    /**
     * Each field is created once with a fixed index and holds no other state, so the same instance
     * can be passed to any number of callers.
     */
    companion object {
        @JvmField
        val RESTORE_DEFAULT = OutboundRuleDialogContent(0)

        @JvmField
        val SAVE = OutboundRuleDialogContent(1)

        @JvmField
        val CANCEL = OutboundRuleDialogContent(2)

        @JvmField
        val ADD = OutboundRuleDialogContent(3)

        @JvmField
        val DELETE_RULE = OutboundRuleDialogContent(4)

        /**
         * SAVE_ACCENT differs from SAVE only by adding the accent colour. SAVE_PLAIN and SAVE_ALT
         * draw exactly what SAVE draws.
         */
        @JvmField
        val SAVE_ACCENT = OutboundRuleDialogContent(5)

        @JvmField
        val SAVE_PLAIN = OutboundRuleDialogContent(6)

        @JvmField
        val CLOSE = OutboundRuleDialogContent(7)

        @JvmField
        val RETRY = OutboundRuleDialogContent(8)

        @JvmField
        val RETRY_ALT = OutboundRuleDialogContent(9)

        @JvmField
        val STATUS_HEADER = OutboundRuleDialogContent(10)

        @JvmField
        val VARIABLES_HINT = OutboundRuleDialogContent(11)

        @JvmField
        val SAVE_ALT = OutboundRuleDialogContent(12)

        /**
         * CANCEL_FALLBACK uses index 13, which reaches the else branch. Its output is the same as
         * CANCEL's.
         */
        @JvmField
        val CANCEL_FALLBACK = OutboundRuleDialogContent(13)
    }
}
