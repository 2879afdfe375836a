/*
 * Renders one of five Compose form bodies whenever the object is invoked with a composer as p0 and
 * an int flag word as p1; caseIndex picks the body. Every branch first tests the low bits of p1
 * together with the composer's D() to choose between calling Q() and emitting content. The other
 * four branches open a node with the same a0, m-or-j0 and Y sequence. They then read state.value
 * into a field whose change callback is remembered per composer group and writes back into the
 * same state. Depending on the branch, message selects the check icon, is handed to the image
 * call, or appears as a trailing text line.
 */
package app.albetro.ui2

import C0.e0_2
import I5.D7_2
import I5.e6_2
import androidx.compose.ui.text.input.PasswordVisualTransformation
import components.FormComponents
import media.ImageEditComposables
import o0.c0_2
import pin.PinComposables
import app.returns.ui.ReturnFormComposables
import app.returns.ui.ReturnFormStateSetter
import app.brivotra.ui.SearchFieldLambda
import app.albetro.ui9.SettingValueSetter
import textarea.TextAreaComposables
import app.albetro.theme.AppColors
import app.ui.T0_2
import app.ui.b2_2
import app.ui.d4_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

// Conteúdo composable dos campos de formulário, selecionado por caseIndex.
class ScreenContent(
    val message: String?,
    val state: e0_2<String>,
    val caseIndex: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Secondary constructor that takes its arguments in swapped order and fixes caseIndex to 1, so
     * objects built this way always render the PIN branch.
     */
    constructor(state: e0_2<String>, message: String?) : this(message, state, 1)

    override fun invoke(p0: Any?, p1: Any?) {
        // caseIndex is never validated: any value outside 0 to 3, negatives included, falls
        // through to the else branch.
        when (caseIndex) {
            // ── case 0: ícone de seleção quando message coincide com o valor do state ──
            0 -> {
                // p0 must be a C0.p_2 and p1 a Number, or these casts throw before anything is
                // emitted. D() is consulted only when (p1 and 3) equals 2. For example, p1 = 6
                // gives 6 and 3 = 2, while p1 = 7 gives 3, so the content is emitted whatever D()
                // returns.
                val composer = p0 as C0.p_2
                // Pula a recomposição quando nada mudou
                if (((p1 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val v0 = state.value
                    // Uses equals, so a null message matches only a null value; the icon is drawn
                    // in AppColors.accent only on a match.
                    if (message == v0) {
                        T0_2.a(Icons.Filled.Check, null, null, AppColors.accent, composer, 3120, 4)
                    }
                }
            }

            // ── case 1: coluna com campo de PIN, aviso e mensagem opcional ──
            1 -> {
                val composer = p0 as C0.p_2
                if (((p1 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Opening sequence shared by the four non-icon branches: the measure policy,
                    // the hash P, the map from n() and the modifier from O0.a_2.d are all obtained
                    // before a0() is called.
                    val arrangement = g0.n_2.h(8f)
                    val modifier = O0.n_2.Y
                    val measurePolicy = g0.z_2.a(arrangement, O0.b_2.l0, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = O0.a_2.d(composer, modifier)
                    val constructor = m1.j_2.b
                    // After a0(), composer.O chooses between m(constructor) and j0(). The Y calls
                    // below come after this choice and before any child is emitted.
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer, localMap, m1.j_2.e)
                    val setHash = m1.j_2.g
                    // The hash setter runs only when O is true or the value read by M() differs
                    // from P; otherwise the stored hash is left as it is.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        Y2.b_2.w(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)

                    // state.value is read during composition and passed to the field as its
                    // current text.
                    val v0 = state.value
                    // RoundedCornerShape with an Int takes a percent, so 50 rounds each corner by
                    // half the field's smaller side.
                    val shape = RoundedCornerShape(50)
                    // PIN numérico com máscara
                    val transformation = PasswordVisualTransformation()
                    val keyboardOptions = c0_2(0, null, 8, 0, 123)
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // Remember pattern: inside group 21140447, the value from M() is reused. A new
                    // SearchFieldLambda with selector 15 is built and stored through g0 only when
                    // g(state) reports a change or M() returns the sentinel C0.l_2.a.
                    composer.W(21140447)
                    val changed = composer.g(state)
                    var onValueChange = composer.M()
                    if (changed || onValueChange === C0.l_2.a) {
                        onValueChange = SearchFieldLambda(state, 15)
                        composer.g0(onValueChange)
                    }
                    // q(false) closes the group opened by W; every W call in this method is paired
                    // with exactly one q(false) on every path.
                    composer.q(false)
                    b2_2.a(
                        v0, onValueChange as (Any?) -> Unit, fieldModifier, false, false, null, null,
                        PinComposables.pinPlaceholder, null, null, null, null, null, false,
                        transformation, keyboardOptions, null, true, 0, 0, null, shape, null,
                        composer, 12583296, 12779520, 0, 6111096
                    )
                    // Fixed hint text shown under the field, independent of state and message.
                    FormComponents.hintText(
                        "\u00c9 a alternativa para quem n\u00e3o usa biometria \u2014 recusar dado biom\u00e9trico \u00e9 direito do titular (LGPD art. 11).",
                        composer, 6
                    )

                    // This group wraps the optional message, so the q(false) below runs whether
                    // message is null or not, keeping group starts and ends balanced.
                    composer.W(21157948)
                    val str = message
                    if (str != null) {
                        // The message line is drawn in FormComponents.errorColor here, while
                        // branch 3 and the else branch use AppColors.error.
                        val fontSize = e6_2.h(13)
                        d4_2.b(
                            str, null, FormComponents.errorColor, fontSize, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058
                        )
                    }
                    composer.q(false)
                    // q(true) is the last composer call of the branch and follows the a0() at its
                    // top.
                    composer.q(true)
                }
            }

            // ── case 2: coluna com imagem, lista horizontal e campo de texto multilinha ──
            2 -> {
                val composer = p0 as C0.p_2
                if (((p1 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // f = 8f serves both for the outer arrangement and, through f.dp, for the
                    // image's rounded corners.
                    val f = 8f
                    val arrangement = g0.n_2.h(f)
                    val modifier = O0.n_2.Y
                    val measurePolicy = g0.z_2.a(arrangement, O0.b_2.l0, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = O0.a_2.d(composer, modifier)
                    val constructor = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer, localMap, m1.j_2.e)
                    val setHash = m1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        Y2.b_2.w(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)

                    val contentScale = k1.i_2.a
                    // The image modifier starts from c_2.m(modifier, 72f), goes through D7_2.a
                    // with the 8.dp rounded shape, and gets AppColors.imageBackground.
                    val imageModifier = androidx.compose.foundation.a_2.b(
                        D7_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 72f), RoundedCornerShape(f.dp)),
                        AppColors.imageBackground, V0.K_2.a
                    )
                    // Here message is not shown as text: it is the first argument to J4.q_2.c,
                    // next to the fixed description string, and a null message is passed on
                    // unchanged.
                    J4.q_2.c(message, "Imagem a editar", imageModifier, contentScale, composer, 1572912, 4024)

                    val rowArrangement = g0.n_2.h(6f)
                    // Two remembered callbacks share the sentinel empty. The list content uses
                    // selector 25 and the text field selector 26, and each is rebuilt only when
                    // g(state) reports a change or the sentinel is read.
                    composer.W(2136790797)
                    val changed = composer.g(state)
                    var content = composer.M()
                    val empty = C0.l_2.a
                    if (changed || content === empty) {
                        content = SearchFieldLambda(state, 25)
                        composer.g0(content)
                    }
                    composer.q(false)
                    N6.a_2.b(
                        null, null, null, false, rowArrangement, null, null, false,
                        content as (Any?) -> Unit, composer, 24576, 239
                    )

                    val v0 = state.value
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    composer.W(2136820647)
                    val changed2 = composer.g(state)
                    var onValueChange = composer.M()
                    if (changed2 || onValueChange === empty) {
                        onValueChange = SearchFieldLambda(state, 26)
                        composer.g0(onValueChange)
                    }
                    composer.q(false)
                    // Unlike the PIN field, no visual transformation or keyboard options are
                    // given.
                    b2_2.a(
                        v0, onValueChange as (Any?) -> Unit, fieldModifier, false, false, null, null,
                        ImageEditComposables.descriptionPlaceholder, null, null, null, null, null, false,
                        null, null, null, false, 5, 2, null, null, null,
                        composer, 12583296, 905969664, 0, 7602040
                    )
                    // This branch has no message line, so q(true) follows the field directly.
                    composer.q(true)
                }
            }

            // ── case 3: coluna com aviso de recusa, campo de motivo e mensagem opcional ──
            3 -> {
                val composer = p0 as C0.p_2
                if (((p1 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val modifier = O0.n_2.Y
                    // Unlike branches 1 and 2, the arrangement passed is g0.n_2.c and the last
                    // argument is 0.
                    val measurePolicy = g0.z_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = O0.a_2.d(composer, modifier)
                    val constructor = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer, localMap, m1.j_2.e)
                    val setHash = m1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        Y2.b_2.w(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)

                    val fontSize = e6_2.h(13)
                    // Fixed notice in AppColors.secondaryText, shown before the reason field
                    // regardless of state.
                    d4_2.b(
                        "O cliente n\u00e3o receber\u00e1 a devolu\u00e7\u00e3o. Voc\u00ea pode informar um motivo.",
                        null, AppColors.secondaryText, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 3462, 0, 131058
                    )
                    val f = 8f
                    // The g0.f_2.b call with c_2.m(modifier, 8f) sits between the notice and the
                    // field. The same call is repeated before the message only when message is
                    // non-null.
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, f))

                    val v0 = state.value
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // Only the sentinel triggers building ReturnFormStateSetter(state, 1);
                    // g(state) is not consulted, so a different state instance does not replace
                    // the callback stored on first composition.
                    composer.W(732420672)
                    var onValueChange = composer.M()
                    if (onValueChange === C0.l_2.a) {
                        onValueChange = ReturnFormStateSetter(state, 1)
                        composer.g0(onValueChange)
                    }
                    composer.q(false)
                    b2_2.a(
                        v0, onValueChange as (Any?) -> Unit, fieldModifier, false, false, null,
                        ReturnFormComposables.reasonLabel, null, null, null, null, null, null, false,
                        null, null, null, true, 0, 0, null, null, null,
                        composer, 1573296, 12582912, 0, 8257464
                    )

                    // This group wraps the optional message, so its q(false) runs on both the null
                    // and non-null paths.
                    composer.W(732425160)
                    val str = message
                    if (str != null) {
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, f))
                        val fontSize2 = e6_2.h(13)
                        d4_2.b(
                            str, null, AppColors.error, fontSize2, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058
                        )
                    }
                    composer.q(false)
                    composer.q(true)
                }
            }

            // ── demais casos: coluna com área de texto (altura mínima 80) e mensagem opcional ──
            else -> {
                val composer = p0 as C0.p_2
                if (((p1 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val modifier = O0.n_2.Y
                    val measurePolicy = g0.z_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = O0.a_2.d(composer, modifier)
                    val constructor = m1.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.j0()
                    }
                    C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer, localMap, m1.j_2.e)
                    val setHash = m1.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        Y2.b_2.w(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)

                    val v0 = state.value
                    val fieldModifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 80f, 0.0f, 2
                    )
                    // As in branch 3, SettingValueSetter(state, 3) is built only when M() returns
                    // the sentinel C0.l_2.a, not when state changes.
                    composer.W(528796058)
                    var onValueChange = composer.M()
                    if (onValueChange === C0.l_2.a) {
                        onValueChange = SettingValueSetter(state, 3)
                        composer.g0(onValueChange)
                    }
                    composer.q(false)
                    b2_2.a(
                        v0, onValueChange as (Any?) -> Unit, fieldModifier, false, false, null,
                        TextAreaComposables.textAreaLabel, null, null, null, null, null, null, false,
                        null, null, null, false, 0, 0, null, null, null,
                        composer, 1573296, 0, 0, 8388536
                    )

                    composer.W(528802683)
                    val str = message
                    if (str != null) {
                        // This call runs only when a message exists, so an absent message adds
                        // neither this call nor the text.
                        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 8f))
                        val fontSize = e6_2.h(13)
                        d4_2.b(
                            str, null, AppColors.error, fontSize, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058
                        )
                    }
                    composer.q(false)
                    composer.q(true)
                }
            }
        }
    }
}
