package app.pipeline

import androidx.compose.runtime.MutableState
import app.albetro.feature.pipeline.Deal

/**
 * Atualiza campos editáveis de um Deal com update otimista: já reflete no `dealState` na hora,
 * repassa os novos valores a `onSaved` e desliga `savingFlag`.
 * `field` 0: título e valor; qualquer outro: status e motivo.
 */
internal class DealFieldUpdater(
    private val onSaved: Function2<*, *, *>,
    private val dealState: MutableState<Deal>,
    private val savingFlag: MutableState<Boolean>,
    private val field: Int,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        when (field) {
            // A null value keeps the current value in state, but onSaved still receives the null.
            0 -> {
                val title = first as String
                val value = second as Double?
                dealState.value = dealState.value.copy(title = title, value = value ?: dealState.value.value)
                (onSaved as (Any?, Any?) -> Any?).invoke(title, value)
                // savingFlag is cleared only after onSaved returns, so it stays true if onSaved
                // throws.
                savingFlag.value = false
            }
            else -> {
                // Here nulls are written as they are and clear status or lostReason in state.
                val status = first as String?
                val lostReason = second as String?
                dealState.value = dealState.value.copy(status = status, lostReason = lostReason)
                (onSaved as (Any?, Any?) -> Any?).invoke(status, lostReason)
                savingFlag.value = false
            }
        }
    }
}
