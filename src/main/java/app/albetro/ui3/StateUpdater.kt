/*
 * Writes into one MutableState through a two-argument callback whose behavior is fixed by index.
 * It builds a selection, appends a pointer position, stores an EntityRef, or adds a map entry.
 */
package app.albetro.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.albetro.model.EntityRef

private class StateUpdater(private val index: Int, private val state: MutableState<Any?>) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        // Casts assume the index and argument types agree; for example, index 0 needs two lists.
        when (index) {
            0 -> state.value = ProductsSelection(first as List<*>, second as List<*>)

            1 -> state.value = TextSelection(first as String?, second as String?)

            2 -> {
                val change = first as PointerInputChange
                // Appends the change's position to the existing collection, producing a new list
                // rather than mutating it.
                state.value = (state.value as Collection<Offset>) + change.position
            }

            3 -> state.value = EntityRef(first as Int, second as String, null, null, emptyList())
            4 -> state.value = EntityRef(first as Int, second as String, null, null, emptyList())
            5 -> state.value = EntityRef(first as Int, second as String, null, null, emptyList())
            // A repeated key replaces its earlier value, since map plus pair overwrites.
            6 -> state.value = (state.value as Map<String, String>) + ((first as String) to (second as String))
            else -> state.value = (state.value as Map<String, String>) + ((first as String) to (second as String))
        }
    }
}
