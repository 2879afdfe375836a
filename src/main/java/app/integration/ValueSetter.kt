/*
 * Acts as a single callback type that writes its argument into a shared Compose MutableState. The
 * fnIndex given at construction picks the type that the argument is cast to, so one class can
 * serve many input handlers. Most indices cast and assign directly. A value of the wrong type, or
 * null, throws instead of being stored. Index 12 also filters the text, and index 9 reads the
 * state rather than writing it.
 */
package app.integration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.albetro.feature.whatsapptemplates.WaTemplate
import evreza.ItemUiState
import evreza.TemplateUiState

/**
 * Implements Function1, so an instance can be passed wherever an (Any?) -> Unit lambda is
 * expected; fnIndex stays fixed for the instance's lifetime.
 */
class ValueSetter(private val state: MutableState<Any?>, private val fnIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (fnIndex) {
            // Every cast in these branches is to a non-null type, so a null or mismatched p1
            // throws rather than clearing the state.
            0 -> state.value = p1 as String
            1 -> state.value = p1 as String
            2 -> state.value = p1 as String
            3 -> state.value = p1 as String
            4 -> state.value = p1 as String
            5 -> state.value = p1 as String
            6 -> state.value = p1 as Boolean
            7 -> state.value = p1 as Boolean
            8 -> state.value = p1 as Boolean
            // Index 9 never writes state: it reads state as a list and emits one row per item into
            // the LazyListScope passed in. Keys come from each item's position; a null item
            // throws.
            9 -> {
                val items = state.value as List<*>
                (p1 as LazyListScope).items(count = items.size, key = { it }, itemContent = { idx ->
                    val item = items[idx] as String
                    Text(text = item, modifier = Modifier.fillMaxWidth().clickable { })
                })
            }
            10 -> state.value = p1 as String
            11 -> state.value = p1 as String
            // Keeps only digit characters, so "(11) 9-8" is stored as "1198".
            12 -> state.value = (p1 as String).filter { it.isDigit() }
            13 -> state.value = p1 as Boolean
            14 -> state.value = p1 as String
            15 -> state.value = p1 as ItemUiState
            16 -> state.value = p1 as TemplateUiState
            17 -> state.value = p1 as String
            18 -> state.value = p1 as String
            19 -> state.value = p1 as String
            // Index 20, and any unlisted index including negatives, stores a WaTemplate.
            20 -> state.value = p1 as WaTemplate
            else -> state.value = p1 as WaTemplate
        }
    }
}
