/*
 * Reads the current values of two Compose state holders and passes them, normalised according to
 * `kind`, to a two-argument callback. The normalising steps are trimming, turning blank text into
 * null, and parsing money amounts. Each kind casts the states to fixed types, so a state holding
 * some other type makes the cast throw when the callback is invoked.
 */
package app.tortatix.move

import androidx.compose.runtime.MutableState
import app.checklist.ui.MlCancelReason
import app.format.MoneyFormatter
import kotlin.math.round

// Forwards the current values of two dialog fields to `callback`; `kind` selects how they are read.
class CallbackInvoker(
    private val callback: (Any?, Any?) -> Unit,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val kind: Int,
) : () -> Unit {

    /**
     * This constructor takes its arguments in a different order and always builds the
     * cancel-reason case, kind 1.
     */
    constructor(first: MutableState<*>, callback: (Any?, Any?) -> Unit, second: MutableState<*>) :
        this(callback, first, second, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                val value = first.value as Int?
                val text = second.value as String
                // Only whitespace-only text becomes null. Other text is passed untrimmed, so "  ok
                // " arrives with its spaces.
                callback(value, if (text.isNotBlank()) text else null)
            }

            1 -> {
                val reason = first.value as MlCancelReason?
                if (reason != null) {
                    val flag = second.value as Boolean
                    callback(reason.code, flag)
                }
            }

            2 -> callback(first.value as String?, second.value as String?)

            3 -> {
                val name = (first.value as String).trim()
                val amount = MoneyFormatter.parseAmount(second.value as String)
                // Amount in cents.
                callback(name, if (amount != null) round(amount.toDouble() * 100) else null)
            }

            4 -> {
                val flag = first.value as Boolean
                callback(flag, second.value as Set<*>?)
            }

            // Both values are trimmed, but empty text stays "" here, unlike kind 8, which turns it
            // into null.
            5 -> callback((first.value as String).trim(), (second.value as String).trim())

            6 -> callback((first.value as String).trim(), second.value as String?)

            7 -> {
                val values = first.value as List<*>?
                val text = second.value as String
                callback(values, if (text.isNotBlank()) text else null)
            }

            8 -> {
                val text = (first.value as String).trim()
                // Trimming happens first, so "   " becomes null.
                val firstText = if (text.isNotEmpty()) text else null
                val secondText = (second.value as String).trim()
                callback(firstText, if (secondText.isNotEmpty()) secondText else null)
            }

            9 -> {
                val value = first.value as String?
                val text = second.value as String
                callback(value, if (text.isNotBlank()) text else null)
            }

            10 -> callback(first.value as String?, second.value as String?)

            11 -> callback((first.value as String).trim(), second.value as String?)

            12 -> callback(
                MoneyFormatter.parseAmount(first.value as String),
                MoneyFormatter.parseAmount(second.value as String),
            )

            else -> {
                val flag = first.value as Boolean
                // This branch handles every kind outside 0–12. The text is passed only while the
                // flag is true.
                callback(flag, if (first.value as Boolean) second.value as String? else null)
            }
        }
    }
}
