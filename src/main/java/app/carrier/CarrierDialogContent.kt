/*
 * Renders one of many small pieces of carrier dialog content, chosen by an integer kind and fed a
 * single optional text. Every case of invoke goes through the same gate: it draws only when the
 * low two bits of changed are not 2 or composer.D() returns false, and otherwise calls
 * composer.Q() instead of drawing. Most kinds pass text straight to d4_2.b. The rest wrap it in a
 * fixed Portuguese phrase, restyle it, show an info icon whose vector is built once and kept in
 * z5_2.a, or open a grouped node that holds text plus a fixed note.
 */
package app.carrier

import C0.b1_2
import C0.p_2
import I5.c6_2
import I5.e6_2
import I5.z5_2
import V0.S_2
import androidx.compose.ui.text.font.FontFamily
import b1.A_2
import brivovex.CobrancaSeletorCards
import app.brivovex.DateTimeFormats
import g0.z_2
import media.mediaTypeLabel
import app.albetro.theme.AppColors
import app.ui.T0_2
import app.ui.d4_2

/**
 * Pairs a text with a kind code, and is itself callable with a composer and a changed mask, so it
 * can be handed to code expecting that two-argument function type.
 */
class CarrierDialogContent(
    val text: String?,
    val kind: Int,
) : Function2<p_2, Int, Unit> {

    /**
     * Kinds 0 to 28 each have a case, and every other value, negatives included, falls to the else
     * branch. Inside each case, changed = 6 gives 6 and 3 = 2, so drawing then depends on
     * composer.D(); changed = 0 gives 0, which is not 2, so the case draws regardless.
     */
    override fun invoke(composer: p_2, changed: Int) {
        // Only kind 17 and the two grouped branches use this value, as the base for the icon and
        // node modifiers.
        val modifierCompanion = O0.n_2.Y
        when (kind) {
            0 -> {
                // Plain cases like this one pass text with every other d4_2.b argument set to zero
                // or null, and the trailing ints 0, 0 and 131070.
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    // On this path Q() runs in place of d4_2.b, so nothing from this case is
                    // emitted on that pass.
                    composer.Q()
                }
            }

            1 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            2 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    // mediaTypeLabel turns text into the word placed in the middle, so a label L
                    // yields "URL da L do cabeçalho".
                    d4_2.b("URL da " + mediaTypeLabel(text) + " do cabeçalho", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            3 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            4 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    // text is force-unwrapped here, so a null text for kind 4 throws
                    // NullPointerException; otherwise the caption shows uppercased, e.g. "ativo"
                    // becomes "ATIVO".
                    val upper = text!!.uppercase()
                    // When color and size are given, as here and in kind 18, the last int is
                    // 131058 instead of 131070, and the else branch's monospace value uses 130994;
                    // these values change together with the filled slots.
                    val fontSize = e6_2.h(11)
                    d4_2.b(upper, null, AppColors.textSecondary, fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3456, 0, 131058)
                } else {
                    composer.Q()
                }
            }

            5 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    // Kind 5 hands text to c6_2.b instead of d4_2.b, with c_2.c as the second
                    // argument.
                    c6_2.b(text, androidx.compose.foundation.layout.c_2.c, composer, 48)
                } else {
                    composer.Q()
                }
            }

            6 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            7 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            8 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    // Prefixes the action, e.g. text "Frete" gives "Editar Frete".
                    d4_2.b("Editar " + text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            9 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            10 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            11 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            12 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    // A null text falls back to "Confirmar coleta"; any non-null value is appended
                    // to "Coleta ", e.g. "agendada" shows "Coleta agendada".
                    d4_2.b(if (text == null) "Confirmar coleta" else "Coleta " + text, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            13 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            14 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            15 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            16 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            17 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    // z5_2.a is a static slot shared by every instance, so the vector below is
                    // built only the first time a kind 17 call finds it null; later calls reuse
                    // the stored icon.
                    var icon = z5_2.a
                    if (icon == null) {
                        // Builds the "Outlined.Info" vector once and caches it
                        val builder = b1.c_2("Outlined.Info", false)
                        val fillType = A_2.a
                        val fill = S_2(V0.t_2.b)
                        val path = b1_2(3)
                        path.m(11.0f, 7.0f)
                        path.j(2.0f)
                        path.s(2.0f)
                        path.j(-2.0f)
                        path.f()
                        t0.a_2.d(path, 11.0f, 11.0f, 2.0f, 6.0f)
                        path.j(-2.0f)
                        path.f()
                        path.m(12.0f, 2.0f)
                        path.g(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.p(4.48f, 10.0f, 10.0f, 10.0f)
                        path.p(10.0f, -4.48f, 10.0f, -10.0f)
                        path.o(17.52f, 2.0f, 12.0f, 2.0f)
                        path.f()
                        path.m(12.0f, 20.0f)
                        path.h(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                        path.p(3.59f, -8.0f, 8.0f, -8.0f)
                        path.p(8.0f, 3.59f, 8.0f, 8.0f)
                        path.p(-3.59f, 8.0f, -8.0f, 8.0f)
                        path.f()
                        b1.c_2.a(builder, path.Z, 0, fill)
                        icon = builder.b()
                        z5_2.a = icon
                    }
                    // The description joins a fixed prefix and text, e.g. text "Prazo" gives
                    // "Saiba mais: Prazo".
                    val contentDescription = "Saiba mais: " + text
                    val tint = AppColors.textSecondary
                    // The icon gets the textSecondary tint and a modifier from c_2.m applied to
                    // the shared base with 16.
                    T0_2.a(icon, contentDescription, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16),
                        tint, composer, 3456, 0)
                } else {
                    composer.Q()
                }
            }

            18 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    // Kind 18 shows text unchanged but in textPrimary, with e6_2.h(14) in the size
                    // slot.
                    val fontSize = e6_2.h(14)
                    val color = AppColors.textPrimary
                    d4_2.b(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 131058)
                } else {
                    composer.Q()
                }
            }

            19 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    val zone = DateTimeFormats.zoneId
                    // The date string goes through DateTimeFormats.formatDate, and legendaExtra
                    // shows the result after "em ", so a formatted value D appears as "em D".
                    CobrancaSeletorCards.legendaExtra("em " + DateTimeFormats.formatDate(text), composer, 0)
                } else {
                    composer.Q()
                }
            }

            20 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    // text is force-unwrapped, so null throws. A length of exactly 11, the digit
                    // count of a CPF, gives "Copiar CPF", and every other length, such as a
                    // 14-digit CNPJ, gives "Copiar CNPJ".
                    d4_2.b(if (text!!.length == 11) "Copiar CPF" else "Copiar CNPJ", null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            21 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            22 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            23 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            24 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    // Column layout node emitted by hand: measure policy, locals, modifier, then the children
                    val measurePolicy = z_2.a(g0.n_2.h(8), O0.b_2.l0, composer, 6)
                    // P is read before the node starts, so the key-hash setter below runs only
                    // when composer.O is true or M() no longer matches it.
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val modifier = O0.a_2.d(composer, modifierCompanion)
                    val constructor = m1.j_2.b
                    // composer.a0() here and composer.q(true) at the end bracket the node, and the
                    // children are emitted between them, so any new child belongs before q(true).
                    composer.a0()
                    // composer.O chooses between m(constructor) and j0(); the Y updates that
                    // follow run on both paths.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    // Y is called with each value and its matching m1.j_2 member: the measure
                    // policy with f, the locals with e and, after the key hash, the modifier with
                    // d.
                    C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer, localMap, m1.j_2.e)
                    val setCompositeKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        Y2.b_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    C0.d_2.Y(composer, modifier, m1.j_2.d)
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                    // The first child shows text plainly; the second is a fixed reassurance in
                    // textSecondary with e6_2.h(12) in the size slot.
                    val fontSize = e6_2.h(12)
                    d4_2.b("Nada muda nem é cobrado até você confirmar.", null, AppColors.textSecondary, fontSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
                    composer.q(true)
                } else {
                    composer.Q()
                }
            }

            25 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            26 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            27 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            28 -> {
                if ((changed and 3) != 2 || !composer.D()) {
                    d4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                } else {
                    composer.Q()
                }
            }

            else -> {
                // Every kind outside 0 to 28 reaches this branch. It builds the same node as kind
                // 24, but shows a fixed note about the old secret first and text below it.
                if ((changed and 3) != 2 || !composer.D()) {
                    // Column layout node emitted by hand: measure policy, locals, modifier, then the children
                    val measurePolicy = z_2.a(g0.n_2.h(8), O0.b_2.l0, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val modifier = O0.a_2.d(composer, modifierCompanion)
                    val constructor = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer, localMap, m1.j_2.e)
                    val setCompositeKeyHash = m1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        Y2.b_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    C0.d_2.Y(composer, modifier, m1.j_2.d)
                    // The note uses e6_2.h(13) with textSecondary, and the value below it uses
                    // e6_2.h(12) with textPrimary.
                    val noteSize = e6_2.h(13)
                    d4_2.b("O segredo antigo deixou de valer. Atualize-o no sistema que envia para este webhook.",
                        null, AppColors.textSecondary, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3462, 0, 131058)
                    // The shown value is set in the monospace family, which is the only
                    // font-family argument passed in this file.
                    val fontFamily = FontFamily.Monospace
                    val valueSize = e6_2.h(12)
                    val color = AppColors.textPrimary
                    d4_2.b(text, null, color, valueSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3456, 0, 130994)
                    composer.q(true)
                } else {
                    composer.Q()
                }
            }
        }
    }
}
