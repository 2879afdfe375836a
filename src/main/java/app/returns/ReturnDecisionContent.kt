/*
 * Builds the refund decision form inside one column. It shows a prompt with the requested amount,
 * then two text fields bound to the two holders passed in, then the note when there is one. Each
 * field's remembered change handler writes typed text straight back into its holder, so whoever
 * owns the holders sees the edits. Layout setup and key-hash bookkeeping run before any content is
 * emitted.
 */
package app.returns

import app.albetro.promo.ConcludeCall
import app.albetro.promo.ContactsComposables
import app.albetro.theme.AppColors
import automations.state.CodeHelpers
import y0.v3_2
import y0.y5_2

internal class ReturnDecisionContent(
    private val requestedAmount: Double,
    private val note: String?,
    private val firstField: C0.e0_2<String>,
    private val secondField: C0.e0_2<String>
) : (C0.p_2, Int) -> Unit {
	override fun invoke(
		composer: C0.p_2,
		changed: Int
	) {
		// The body runs unless the low two bits of changed equal 2 and composer.D() is true; in
		// that case only composer.Q() is called.
		if ((changed and 3) != 2 || !composer.D()) {
			// Column layout node: measure policy, composition locals, key hash and modifier
			val modifier = O0.n_2.Y
			val measurePolicy = g0.A_2.a(g0.n_2.c, O0.b_2.l0, composer, 0)
			val compositeKeyHash = composer.P
			val localMap = composer.n()
			val materialized = O0.a_2.d(composer, modifier)
			val nodeFactory = m1.j_2.b
			composer.a0()
			if (composer.O) {
				composer.m(nodeFactory)
			} else {
				composer.j0()
			}
			C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
			C0.d_2.Y(composer, localMap, m1.j_2.e)
			val setCompositeKeyHash = m1.j_2.g
			// The key hash is written when composer.O is set or when the stored value differs, so
			// an unchanged hash is not rewritten.
			if (composer.O || composer.M() != compositeKeyHash) {
				CodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
			}
			C0.d_2.Y(composer, materialized, m1.j_2.d)
			// The prompt formats requestedAmount with ConcludeCall.formatMoney, the same formatter
			// DecideRefundAction uses for its confirmation.
			val prompt = "O cliente pediu " + ConcludeCall.formatMoney(requestedAmount) + ". Depois de conferir, decida o que volta — o todo, uma parte ou nada."
			val promptFontSize = ContactsComposables.sp(13)
			y5_2.b(prompt, null, AppColors.textPrimary, promptFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
			g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, 8f))
			val firstValue = firstField.value
			val firstModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
			// remembered change handler for the first field
			composer.W(732476164)
			var onFirstChange = composer.M()
			// A handler is built only when the slot holds the empty marker, and later passes reuse
			// it; because it captures the holder itself, it keeps writing to firstField.
			if (onFirstChange === C0.l_2.a) {
				onFirstChange = { text: String -> firstField.value = text }
				composer.g0(onFirstChange)
			}
			// The cast is needed because the stored slot is untyped, and it holds because only
			// this lambda is stored there.
			@Suppress("UNCHECKED_CAST")
			val firstChangeHandler = onFirstChange as (String) -> Unit
			composer.q(false)
			v3_2.b(
				firstValue, firstChangeHandler, firstModifier, false, false, null, ReturnsComposables.returnAmount,
				null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
				composer, 1573296, 12582912, 0, 8257464
			)
			val secondValue = secondField.value
			val secondModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
			// remembered change handler for the second field
			composer.W(732481248)
			var onSecondChange = composer.M()
			if (onSecondChange === C0.l_2.a) {
				onSecondChange = { text: String -> secondField.value = text }
				composer.g0(onSecondChange)
			}
			@Suppress("UNCHECKED_CAST")
			val secondChangeHandler = onSecondChange as (String) -> Unit
			composer.q(false)
			v3_2.b(
				secondValue, secondChangeHandler, secondModifier, false, false, null, ReturnsComposables.returnItemRow,
				null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
				composer, 1573296, 12582912, 0, 8257464
			)
			composer.W(732486280)
			// A null note omits both the spacer and the text, but an empty string still shows
			// them.
			if (note != null) {
				g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, 8f))
				val noteFontSize = ContactsComposables.sp(13)
				y5_2.b(note, null, AppColors.textSecondary, noteFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
			}
			composer.q(false)
			composer.q(true)
		} else {
			composer.Q()
		}
	}
}
