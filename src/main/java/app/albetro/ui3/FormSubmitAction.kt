/*
 * Wraps several form submissions in one no-argument callback. Each public constructor fills the
 * same nine fields, and invoke branches on kind to read the current state values, trim and parse
 * them, then hand the result to target or to a screen helper. A field means something different in
 * each kind, so a value of the wrong type fails with a ClassCastException only when invoke runs.
 */
package app.albetro.ui3

import androidx.compose.runtime.MutableState
import app.albetro.feature.marketing.CouponCreateInput
import app.albetro.feature.requisicao.OperadorDoPosto
import app.albetro.posto.PostoSelection
import app.albetro.posto.RequisicaoScreens
import app.callbacks.StateCallback
import app.format.MoneyFormatter
import app.haptics.HapticFeedbackHelper
import app.scope.ScopeHolder
import app.screens.FormScreens
import kotlinx.coroutines.CoroutineScope

/** Ações de envio de formulário; `kind` escolhe qual envio é executado. */
class FormSubmitAction private constructor(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
) : Function0<Unit> {

    /**
     * General form that takes kind explicitly. The other two constructors fix kind at 4 and 0 and
     * reorder their arguments into the private constructor.
     */
    constructor(target: Any?, extra: Any?, first: MutableState<*>, second: MutableState<*>,
                third: MutableState<*>, fourth: MutableState<*>, fifth: MutableState<*>,
                sixth: MutableState<*>, kind: Int) :
            this(kind, target, extra, first, second, third, fourth, fifth, sixth)

    /**
     * Builds the kind 4 action. target becomes the first argument of OperadorDoPosto, and fourth
     * holds the posto selection.
     */
    constructor(target: String, fourth: PostoSelection, first: MutableState<*>, fifth: ScopeHolder,
                second: MutableState<*>, third: MutableState<*>, sixth: (Any?, Any?) -> Any?,
                extra: HapticFeedbackHelper) :
            this(4, target, extra, first, second, third, fourth, fifth, sixth)

    /**
     * Builds the kind 0 action. target receives six texts read from the states plus a status
     * string taken from extra.
     */
    constructor(target: (String, String, String?, String?, Double?, String?, String) -> Unit,
                first: MutableState<*>, second: MutableState<*>, third: MutableState<*>,
                fourth: MutableState<*>, fifth: MutableState<*>, sixth: MutableState<*>,
                extra: MutableState<*>) :
            this(0, target, extra, first, second, third, fourth, fifth, sixth)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val firstText = (first.value as String).trim()
                val secondText = (second.value as String).trim()
                // Optional fields become null when blank, so an all-spaces input is sent as null
                // rather than as an empty string.
                val thirdText = (third.value as String).trim().ifEmpty { null }
                val fourthText = ((fourth as MutableState<*>).value as String).trim().ifEmpty { null }
                // Aceita vírgula como separador decimal.
                val amount = ((fifth as MutableState<*>).value as String).replace(',', '.').trim().toDoubleOrNull()
                val sixthText = ((sixth as MutableState<*>).value as String).trim().ifEmpty { null }
                val status = ((extra as MutableState<*>).value as ConnectionStatus).value
                (target as (String, String, String?, String?, Double?, String?, String) -> Unit)
                    .invoke(firstText, secondText, thirdText, fourthText, amount, sixthText, status)
            }
            // Coupon creation. The code is trimmed, but the type is passed exactly as entered.
            1 -> {
                val code = (first.value as String).trim()
                val type = second.value as String
                // extra is an amount fixed at construction time. It becomes the discount only when
                // it is non-null and the type is not free_shipping; otherwise the discount is 0.0.
                val extraAmount = extra as Double?
                // Frete grátis não leva valor de desconto.
                val discount = if (second.value as String != "free_shipping" && extraAmount != null) extraAmount else 0.0
                val parsedAmount = MoneyFormatter.parseDecimalOrNull(third.value as String)
                val parsedCount = ((fourth as MutableState<*>).value as String).trim().toIntOrNull()
                val firstFlag = (fifth as MutableState<*>).value as Boolean
                val secondFlag = (sixth as MutableState<*>).value as Boolean
                val input = CouponCreateInput(code, type, discount, parsedAmount, parsedCount, firstFlag, secondFlag)
                (target as (CouponCreateInput) -> Unit).invoke(input)
            }
            2 -> {
                // Nothing is sent unless both the selected index in first and the amount in target
                // are non-null.
                val selected = first.value as Int?
                if (selected != null) {
                    val amount = target as Double?
                    if (amount != null) {
                        (second as MutableState<Boolean>).value = true
                        // second is already true at this point. The callback built below receives
                        // second and sixth.
                        val parsedAmount = MoneyFormatter.parseAmountOrNull(third.value as String)
                        val text = (fourth as MutableState<*>).value as String
                        val flag = (fifth as MutableState<*>).value as Boolean
                        val callback = StateCallback(second, sixth as MutableState<*>, 3)
                        (extra as Function6<Int, String, Double, Boolean, Double?, StateCallback, Unit>)
                            .invoke(selected, text, amount, flag, parsedAmount, callback)
                    }
                }
            }
            // Kind 3 only forwards the scope, the six states and the target text to
            // FormScreens.launchSubmit.
            3 -> FormScreens.launchSubmit(extra as CoroutineScope, first, second, third, fourth as MutableState<*>,
                fifth as MutableState<*>, sixth as MutableState<*>, target as String)
            else -> {
                // Any kind other than 0 to 3 lands here. The posto id comes from the current
                // selection and the pin from first.
                val postoId = (fourth as PostoSelection).posto.id
                val pin = first.value as String
                val operador = OperadorDoPosto(target as String, postoId, pin)
                RequisicaoScreens.saveOperator(fifth as ScopeHolder, second, third, sixth as (Any?, Any?) -> Any?,
                    extra as HapticFeedbackHelper, first, operador)
            }
        }
    }
}
