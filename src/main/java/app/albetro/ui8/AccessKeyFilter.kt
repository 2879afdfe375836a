/*
 * Callback chosen by kind: kind 0 reduces typed access-key text to digits, and any other kind
 * clears the error and stores a selected Int.
 */
package app.albetro.ui8

import androidx.compose.runtime.MutableState

class AccessKeyFilter(
    private val callbacks: ReceivingListViewModel,
    private val state: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (this.kind) {
        0 -> { val key = value as String
    val digits = buildString { for (c in key) if (c.isDigit()) append(c) }
    // Com 44 dígitos a chave de acesso está completa.
    if (digits.length >= 44) {
        state.value = false
        // Digits past the 44th are dropped, so 46 digits submit only the first 44.
        val complete = digits.take(44)
        callbacks.submitAccessKey(complete)
    }

}
        else -> { val selected = value as Int

    callbacks.clearError()
    state.value = selected
}
        }
    }
}
