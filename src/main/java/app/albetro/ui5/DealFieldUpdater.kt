/*
 * Applies an edit result to a deal's held state, forwards the two values to a callback, then
 * clears the saving flag; kind chooses whether the values are read as title and value or as
 * deadline date and status.
 */
package app.albetro.ui5

import androidx.compose.runtime.MutableState
import app.albetro.feature.pipeline.Deal

private class DealFieldUpdater(
    private val onUpdated: (Any?, Any?) -> Unit,
    private val dealState: MutableState<Deal>,
    private val savingState: MutableState<Boolean>,
    private val kind: Int, // 0 = título/valor, outro = prazo
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) = when (kind) {
        0 -> {
            val title = first as String
            val value = second as Double?
            dealState.value = dealState.value.copy(title = title, value = value ?: dealState.value.value)
            onUpdated(title, value)
            savingState.value = false
        }
        else -> {
            dealState.value = dealState.value.copy(deadlineDate = first as String?, deadlineStatus = second as String?)
            onUpdated(first, second)
            savingState.value = false
        }
    }

}
