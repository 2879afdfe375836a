/*
 * Keeps the brand kit screen state in one StateFlow. Loading and refreshing run in viewModelScope
 * coroutines, updateVisual edits the kit locally and marks it changed, and saveBrandKit sends the
 * current visual.
 */
package app.albetro.ui3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.marketing.BrandVisual
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BrandKitViewModel : ViewModel() {
    internal val _uiState = MutableStateFlow(BrandKitUiState(null, false, false, false, false, null, false, null))
    val uiState = _uiState.asStateFlow()

    internal var loaded = false

    fun loadBrandKit() {
        // No load starts while reconstruindo is true.
        if (_uiState.value.reconstruindo) return
        viewModelScope.launch { LoadBrandKitCoroutine(this@BrandKitViewModel)(this) }
    }

    fun refreshBrandKit() {
        viewModelScope.launch(block = BrandKitRefresh(this))
    }

    fun saveBrandKit() {
        val visual = _uiState.value.kit?.visual ?: return
        viewModelScope.launch { saveBrandVisual(visual) }
    }

    fun updateVisual(transform: (BrandVisual) -> BrandVisual) {
        // The call is ignored when there is no kit, and a missing visual starts from a default
        // BrandVisual.
        val current = _uiState.value.kit ?: return
        _uiState.value = _uiState.value.copy(
            kit = current.copy(visual = transform(current.visual ?: BrandVisual())),
            alterado = true,
        )
    }
}
