/*
 * Stores the argument as a Deal when kind is 0 and as a Candidate for any other kind; other types
 * throw.
 */
package app.pipeline

import androidx.compose.runtime.MutableState
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.recruitment.Candidate

class SelectionSetter(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> state.value = p0 as Deal
            else -> state.value = p0 as Candidate
        }
    }
}
