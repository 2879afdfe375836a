/*
 * Supplies fixed composable slot contents for the time-clock screens, one per caseIndex. Most
 * indices draw button labels with d4_2.b, and some draw empty-state blocks with ErrorMessage.
 * Index 12 builds a layout node wrapping an o2_2.a indicator. The companion object creates one
 * shared instance per index from 0 to 23, and callers pass those instances where a three-argument
 * composable lambda is expected. No branch reads p1, so the slot's receiver has no effect on what
 * is drawn; each branch reads only p2 and p3.
 */
package app.ponto

import C0.p_2
import androidx.compose.ui.text.font.FontWeight
import app.albetro.ui4.ErrorMessage
import app.albetro.ui4.intToColor
import app.brivovex.ComposeComponents
import app.ui.d4_2
import app.ui.o2_2

/**
 * caseIndex is fixed at construction and is used only by the when in invoke. Any value outside
 * 0..22, including negatives, takes the else branch, which is how index 23 is drawn.
 */
internal class TimeclockLabelLambda(private val caseIndex: Int) : Function3<Any, p_2, Int, Unit> {
    override fun invoke(p1: Any, p2: p_2, p3: Int) {
        when (caseIndex) {
            0 -> {
                // Skip when the composer reports that nothing changed.
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    // Labels colored with ComposeComponents.surfaceTextColor and no weight pass
                    // 390 and 131066. Labels passing 0L for color, such as Ok and Cancelar, pass 6
                    // and 131070. The trailing values change together with these arguments
                    // throughout the file.
                    d4_2.b(
                        "Ver foto", null, ComposeComponents.surfaceTextColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 390, 0, 131066,
                    )
                }
            }
            1 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    // This Ok passes 0L for color; case 11 draws the same word with
                    // surfaceTextColor and a different trailing pair, so the two are not
                    // interchangeable.
                    d4_2.b(
                        "Ok", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070,
                    )
                }
            }
            2 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    d4_2.b(
                        "Voltar", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070,
                    )
                }
            }
            3 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    d4_2.b(
                        "Fechar", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070,
                    )
                }
            }
            // Cases 4, 5, 7, 16 and 17 each hold their own identical Cancelar literal and
            // arguments, so changing one leaves the other four untouched.
            4 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    d4_2.b(
                        "Cancelar", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070,
                    )
                }
            }
            5 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    d4_2.b(
                        "Cancelar", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070,
                    )
                }
            }
            6 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    // The empty-state blocks in cases 6, 9, 10 and 14 all pass a title, null, a
                    // body text, three nulls and then 390 and 58. Only the two strings differ
                    // between them.
                    ErrorMessage(
                        "Nenhum colaborador",
                        null,
                        "O colaborador é um membro da Equipe com perfil trabalhista. Toque em ⋯ → Novo colaborador.",
                        null, null, null, p2, 390, 58,
                    )
                }
            }
            7 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    d4_2.b(
                        "Cancelar", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070,
                    )
                }
            }
            8 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    // Unlike case 21 and the else branch, this Tentar de novo label passes no
                    // FontWeight and uses the 390/131066 trailing pair.
                    d4_2.b(
                        "Tentar de novo", null, ComposeComponents.surfaceTextColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 390, 0, 131066,
                    )
                }
            }
            9 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    ErrorMessage(
                        "Nenhuma marcação",
                        null,
                        "Nos últimos 30 dias ninguém bateu ponto. A marcação é imutável; correção entra por ajuste.",
                        null, null, null, p2, 390, 58,
                    )
                }
            }
            10 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    ErrorMessage(
                        "Nenhum ajuste pendente",
                        null,
                        "Correções de jornada entram aqui — a marcação original nunca é alterada.",
                        null, null, null, p2, 390, 58,
                    )
                }
            }
            11 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    d4_2.b(
                        "Ok", null, ComposeComponents.surfaceTextColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 390, 0, 131066,
                    )
                }
            }
            12 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    // Inline layout node that hosts the progress indicator.
                    val modifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(O0.n_2.Y, 1.0F),
                        24,
                    )
                    val measurePolicy = g0.s_2.e(O0.b_2.d0, false)
                    // keyHash, localMap and the materialized modifier are all taken from p2 before
                    // p2.a0() is called.
                    val keyHash = p2.P
                    val localMap = p2.n()
                    val materialized = O0.a_2.d(p2, modifier)
                    val factory = m1.j_2.b
                    p2.a0()
                    // p2.O selects between p2.m(factory) and p2.j0(); the m1.j_2.b factory is
                    // passed on only when p2.O is true.
                    if (p2.O) {
                        p2.m(factory)
                    } else {
                        p2.j0()
                    }
                    // Three values go through C0.d_2.Y, each with a matching m1.j_2 member:
                    // measurePolicy with f, localMap with e and materialized with d.
                    C0.d_2.Y(p2, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(p2, localMap, m1.j_2.e)
                    val setKeyHash = m1.j_2.g
                    // keyHash goes through Y2.b_2.w only when p2.O is true or the value from
                    // p2.M() differs from it; otherwise that call is skipped.
                    if (p2.O || p2.M() != keyHash) {
                        Y2.b_2.w(keyHash, p2, keyHash, setKeyHash)
                    }
                    C0.d_2.Y(p2, materialized, m1.j_2.d)
                    // o2_2.a receives surfaceTextColor and runs after all node values are set and
                    // before p2.q(true). This is the only branch that calls methods on p2 other
                    // than D and Q.
                    o2_2.a(null, ComposeComponents.surfaceTextColor, 0.0F, 0L, 0, p2, 48, 29)
                    p2.q(true)
                }
            }
            13 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    // Cases 13, 20, 21 and the else branch all pass FontWeight.SemiBold with the same 196998
                    // and 131034 trailing values. Only the text differs between them.
                    d4_2.b(
                        "Pedir ajuste", null, ComposeComponents.surfaceTextColor, 0L, null, FontWeight.SemiBold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 196998, 0, 131034,
                    )
                }
            }
            14 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    // The body text points to Pedir ajuste, the label drawn by case 13, so
                    // renaming that label leaves this text out of step.
                    ErrorMessage(
                        "Nenhuma marcação sua",
                        null,
                        "Nos últimos 30 dias não há ponto batido. Se faltou alguma, toque em Pedir ajuste.",
                        null, null, null, p2, 390, 58,
                    )
                }
            }
            15 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    d4_2.b(
                        "Desconsiderar", null, ComposeComponents.surfaceTextColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 390, 0, 131066,
                    )
                }
            }
            16 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    d4_2.b(
                        "Cancelar", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070,
                    )
                }
            }
            17 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    d4_2.b(
                        "Cancelar", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070,
                    )
                }
            }
            18 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    // This is the only label that passes a size, intToColor(17), which is one
                    // above the 16 used in CardTextContent. It also shares FontWeight.SemiBold with cases 13,
                    // 20, 21 and else.
                    val color = ComposeComponents.surfaceTextColor
                    val weight = FontWeight.SemiBold
                    // Only this case passes 200070 and 131026; the other SemiBold labels pass
                    // 196998 and 131034, so the extra size argument comes with a different
                    // trailing pair.
                    d4_2.b(
                        "Próximo", null, color, intToColor(17), null, weight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 200070, 0, 131026,
                    )
                }
            }
            19 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    d4_2.b(
                        "Voltar à lista", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070,
                    )
                }
            }
            20 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    d4_2.b(
                        "Registrar este aparelho", null, ComposeComponents.surfaceTextColor, 0L, null, FontWeight.SemiBold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, p2, 196998, 0, 131034,
                    )
                }
            }
            21 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    // tentarNovamenteAlt (index 21) and tentarNovamenteFinal (index 23, via else)
                    // draw the same SemiBold label with the same arguments.
                    d4_2.b(
                        "Tentar de novo", null, ComposeComponents.surfaceTextColor, 0L, null, FontWeight.SemiBold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 196998, 0, 131034,
                    )
                }
            }
            22 -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    // This case is identical to case 19, so voltarListaButton and voltarListaAlt
                    // draw the same label with the same arguments.
                    d4_2.b(
                        "Voltar à lista", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 6, 0, 131070,
                    )
                }
            }
            else -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    // This branch is reached by caseIndex 23 from the companion and by any index
                    // above 23 or below 0. A new case therefore needs its own unused index and a
                    // branch placed before this one.
                    d4_2.b(
                        "Tentar de novo", null, ComposeComponents.surfaceTextColor, 0L, null, FontWeight.SemiBold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 196998, 0, 131034,
                    )
                }
            }
        }
    }

    /**
     * The companion holds the only instances created in this file, one per index from 0 to 23.
     * Each is built once when the companion initializes and is then reused; the lambda holds no
     * state besides caseIndex.
     */
    companion object {
        val verFotoButton = TimeclockLabelLambda(0)
        val okButton = TimeclockLabelLambda(1)
        val voltarButton = TimeclockLabelLambda(2)
        val fecharButton = TimeclockLabelLambda(3)
        /**
         * cancelarDialogButton, cancelarSecondButton, cancelarAjusteButton, cancelarThirdButton
         * and cancelarFourthButton render identically, even though each has its own index.
         */
        val cancelarDialogButton = TimeclockLabelLambda(4)
        val cancelarSecondButton = TimeclockLabelLambda(5)
        val semColaboradorItem = TimeclockLabelLambda(6)
        val cancelarAjusteButton = TimeclockLabelLambda(7)
        val tentarNovamenteButton = TimeclockLabelLambda(8)
        val semMarcacaoItem = TimeclockLabelLambda(9)
        val semAjustePendenteItem = TimeclockLabelLambda(10)
        val okConfirmButton = TimeclockLabelLambda(11)
        val loadingIndicatorItem = TimeclockLabelLambda(12)
        val pedirAjusteButton = TimeclockLabelLambda(13)
        val semMarcacaoPropriaItem = TimeclockLabelLambda(14)
        val desconsiderarButton = TimeclockLabelLambda(15)
        val cancelarThirdButton = TimeclockLabelLambda(16)
        val cancelarFourthButton = TimeclockLabelLambda(17)
        val proximoButton = TimeclockLabelLambda(18)
        val voltarListaButton = TimeclockLabelLambda(19)
        val registrarAparelhoButton = TimeclockLabelLambda(20)
        val tentarNovamenteAlt = TimeclockLabelLambda(21)
        val voltarListaAlt = TimeclockLabelLambda(22)
        val tentarNovamenteFinal = TimeclockLabelLambda(23)
    }
}
