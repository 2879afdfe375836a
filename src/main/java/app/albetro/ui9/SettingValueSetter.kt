/*
 * Acts as a shared callback that routes a value into one MutableState<Any?>, with field choosing
 * the conversion. Most indexes store the value unchanged. Others look it up in NavRegistry, read
 * it through ByteSourceReader or cut it to a length limit. Indexes 7 and 8 only reset the state to
 * false. Index 21 works differently: the value is a LazyListScope, and the state is read rather
 * than written to emit list items.
 */
package app.albetro.ui9

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.albetro.feature.ecommercestores.EcommerceStore
import app.pelverix.ui.ByteSource
import app.pelverix.ui.ByteSourceReader
import app.dashboard.ui.NavRegistry
import app.stores.StoreTextContent
import app.stores.StoresUiState
import java.util.ArrayList
import java.util.LinkedHashMap

// Writes an incoming value into `state`; `field` picks how the value is converted first.
internal class SettingValueSetter(
    private val state: MutableState<Any?>,
    private val field: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (field) {
            0, 1, 3, 4, 5, 6, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 28 -> state.value = value
            2 -> state.value = NavRegistry.findItem(value as String)
            7 -> state.value = false
            // Index 8 writes false only when the incoming value is true. A false value leaves the
            // state as it is.
            8 -> if (value as Boolean) {
                state.value = false
            }
            20 -> state.value = ByteSourceReader.read(value as ByteSource)
            // Here state must hold a StoresUiState. A reload error item comes first, then one item
            // per platform group.
            21 -> with(value as LazyListScope) {
                val error = (state.value as StoresUiState).error
                if (error != null) {
                    item(key = "erro-da-recarga") { StoreTextContent(error) }
                }
                val uiState = state.value as StoresUiState
                // Platforms in order of first appearance, each with its stores.
                val platforms = ArrayList<String>()
                val storesByPlatform = LinkedHashMap<String, MutableList<EcommerceStore>>()
                for (store in uiState.stores) {
                    if (!storesByPlatform.containsKey(store.platform)) {
                        platforms.add(store.platform)
                    }
                    storesByPlatform.getOrPut(store.platform) { ArrayList() }.add(store)
                }
                // For stores on platforms A, B, A, groups becomes A with two stores, then B with
                // one. The emptyList fallback is not reached, because every platform in the list
                // has a map entry.
                val groups = platforms.map { it to (storesByPlatform[it] ?: emptyList()) }
                for ((platform, stores) in groups) {
                    item(key = "group-$platform") { ScreenBlocks(platform, stores) }
                }
            }
            // take keeps at most that many characters, so a 600-character text is stored as its
            // first 500. Shorter strings are stored unchanged.
            22 -> state.value = (value as String).take(500)
            23 -> state.value = (value as String).take(10)
            24 -> state.value = (value as String).take(10)
            25 -> state.value = (value as String).take(120)
            26 -> state.value = (value as String).take(500)
            27 -> state.value = (value as String).take(100)
            else -> state.value = value
        }
    }
}
