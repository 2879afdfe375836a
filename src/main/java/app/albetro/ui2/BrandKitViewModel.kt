/*
 * Keeps the brand kit screen's state in one MutableStateFlow, which callers read through the
 * read-only state. load and refresh each launch a coroutine in viewModelScope, using
 * BrandKitLoader or BrandKitRefresher built around this view model. updateVisual changes only the
 * local kit and does not send anything.
 */
package app.albetro.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.marketing.BrandVisual
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BrandKitViewModel : ViewModel() {
    var loadStarted = false
    val mutableState = MutableStateFlow(BrandKitUiState(null, false, false, false, false, null, false, null))
    val state: StateFlow<BrandKitUiState> = mutableState.asStateFlow()

    fun load() {
        // While reconstruindo is true, load starts nothing; refresh has no such check and always
        // launches.
        if (mutableState.value.reconstruindo) return
        viewModelScope.launch(block = BrandKitLoader(this))
    }

    /** Recarga forçada. */
    fun refresh() {
        viewModelScope.launch(block = BrandKitRefresher(this))
    }

    /** Edita o visual localmente e marca o kit como alterado. */
    fun updateVisual(transform: (BrandVisual) -> BrandVisual) {
        // If no kit is loaded, the edit is dropped; a kit with no visual starts from a default
        // BrandVisual() before the transform runs.
        val current = mutableState.value.kit ?: return
        val nextVisual = transform(current.visual ?: BrandVisual())
        // Sets alterado to mark unsaved changes. Nothing here clears it.
        mutableState.value = mutableState.value.copy(kit = current.copy(visual = nextVisual), alterado = true)
    }
}
