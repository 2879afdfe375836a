/*
 * Builds a submit action that reads three state holders and forwards the result to onSubmit. The
 * two constructors take the same types, and only the order of the first two parameters decides the
 * variant. Variant 0 sends a selected client, a name and an amount in hundredths. Variant 1 sends
 * a downtime reason, a raw category and optional notes.
 */
package app.albetro.ui5

import app.albetro.feature.production.apontar.model.DowntimeCategory
import compose.MutableValueHolder
import math.Rounding
import parsing.NumberParser

class SubmitCallback : Function0<Any?> {
    /**
     * Set only by which constructor runs, so swapping the first two arguments at a call site
     * switches behavior.
     */
    @JvmField val variant: Int
    @JvmField val valueState: MutableValueHolder
    @JvmField val onSubmit: Function3<Any?, Any?, Any?, Any?>
    @JvmField val safeNetworkClient: MutableValueHolder
    @JvmField val textState: MutableValueHolder

    constructor(
        valueState: MutableValueHolder,
        onSubmit: Function3<Any?, Any?, Any?, Any?>,
        safeNetworkClient: MutableValueHolder,
        textState: MutableValueHolder,
    ) {
        variant = 0
        this.valueState = valueState
        this.onSubmit = onSubmit
        this.safeNetworkClient = safeNetworkClient
        this.textState = textState
    }

    constructor(
        onSubmit: Function3<Any?, Any?, Any?, Any?>,
        valueState: MutableValueHolder,
        safeNetworkClient: MutableValueHolder,
        textState: MutableValueHolder,
    ) {
        variant = 1
        this.onSubmit = onSubmit
        this.valueState = valueState
        this.safeNetworkClient = safeNetworkClient
        this.textState = textState
    }

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                // If no client is selected, onSubmit is not called at all.
                val selectedClient = valueState.value as SelectedClient?
                if (selectedClient != null) {
                    val clientId = selectedClient.clientId
                    val firstName = safeNetworkClient.value as String?
                    val text = textState.value as String
                    val number = NumberParser.parse(text)
                    // Amount is sent in hundredths.
                    val amount = if (number != null) Rounding.round(number.toDouble() * 100) else null
                    onSubmit.invoke(clientId, firstName, amount)
                }
                return Unit
            }

            else -> {
                val trimmed = (valueState.value as String).trim()
                // Blank or whitespace-only text falls back to the category's raw value, so reason
                // and raw can be equal.
                val reason = if (trimmed.isBlank()) (safeNetworkClient.value as DowntimeCategory).raw else trimmed
                val raw = (safeNetworkClient.value as DowntimeCategory).raw
                val notes = (textState.value as String).trim()
                // Notes are trimmed, and blank notes are sent as null.
                onSubmit.invoke(reason, raw, if (notes.isBlank()) null else notes)
                return Unit
            }
        }
    }
}
