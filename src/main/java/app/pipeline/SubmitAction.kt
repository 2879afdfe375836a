/*
 * Builds a submit callback for two forms from three states and an onSubmit function; the
 * constructor used fixes kind, and each kind casts the shared fields differently before calling
 * onSubmit once.
 */
package app.pipeline

import androidx.compose.runtime.MutableState
import app.albetro.feature.production.apontar.model.DowntimeCategory
import app.format.MoneyFormatter
import kotlin.math.roundToLong

class SubmitAction : () -> Unit {
    val kind: Int
    /**
     * Holds the chosen client for kind 0 but the custom reason text for kind 1.
     */
    val reportState: MutableState<*>
    val onSubmit: (Any?, Any?, Any?) -> Unit
    val categoryState: MutableState<*>
    val textState: MutableState<*>

    constructor(
        reportState: MutableState<ClienteEscolhido?>,
        onSubmit: (Any?, Any?, Any?) -> Unit,
        categoryState: MutableState<String>,
        textState: MutableState<String>,
    ) {
        kind = 0
        this.reportState = reportState
        this.onSubmit = onSubmit
        this.categoryState = categoryState
        this.textState = textState
    }

    constructor(
        onSubmit: (Any?, Any?, Any?) -> Unit,
        reportState: MutableState<String>,
        categoryState: MutableState<DowntimeCategory>,
        textState: MutableState<String>,
    ) {
        kind = 1
        this.onSubmit = onSubmit
        this.reportState = reportState
        this.categoryState = categoryState
        this.textState = textState
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // With no client chosen the call does nothing.
                val cliente = reportState.value as ClienteEscolhido?
                if (cliente != null) {
                    val id = cliente.id
                    val cat = categoryState.value as String
                    val texto = textState.value as String
                    val valor = MoneyFormatter.parseNumber(texto)
                    // Converts to whole cents still typed as Double: a parsed 19.99 gives 1999.0
                    // despite any tiny multiplication error, and a null parse result sends null.
                    val valCents = valor?.let { (it.toDouble() * 100).roundToLong().toDouble() }
                    onSubmit(id, cat, valCents)
                }
            }
            else -> {
                val customRaw = (reportState.value as String).trim()
                // A blank custom reason falls back to the category's raw value, so with empty text
                // both first arguments are the same raw value; a blank note is sent as null.
                val razao = if (customRaw.isBlank()) (categoryState.value as DowntimeCategory).raw else customRaw
                val raw = (categoryState.value as DowntimeCategory).raw
                val nota = (textState.value as String).trim()
                onSubmit(
                    razao,
                    raw,
                    if (nota.isBlank()) null else nota,
                )
            }
        }
    }
}
