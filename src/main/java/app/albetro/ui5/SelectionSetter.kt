/*
 * Stores the value it is called with in a shared MutableState. It casts the value to Deal for kind
 * 0 and to Candidate for any other kind, and a value of the wrong type throws.
 */
package app.albetro.ui5

import androidx.compose.runtime.MutableState
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.recruitment.Candidate

class SelectionSetter(
    private val target: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
        0 -> {
            val deal = it as Deal
            target.value = deal
        }
        else -> {
            val candidate = it as Candidate
            target.value = candidate
        }
        }
    }
}
