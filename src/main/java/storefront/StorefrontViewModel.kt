package storefront

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.storefront.StorefrontSite
import app.inventory.ToggleState
import app.publish.PublishRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Estado da tela de lojas online: sites, páginas, domínio e publicação. */
class StorefrontViewModel : ViewModel() {

    /**
     * Arguments are positional, so their order must follow StorefrontUiState's constructor.
     */
    internal val state = MutableStateFlow(
        StorefrontUiState(
            emptyList(), false, false, null,
            null, emptyList(), false, null,
            false, false, false, null,
            false, false, null, null,
            ToggleState.DISABLED,
        ),
    )
    /**
     * This is a read-only view for the screen. Writes go through state, which is internal to the
     * module.
     */
    val uiState: StateFlow<StorefrontUiState> = state.asStateFlow()

    var loaded = false

    val repository: PublishRepository = PublishRepository()

    /** Limpa só o erro. */
    fun clearMessage() {
        state.value = state.value.copy(error = null)
    }

    // --- Domínio da loja --------------------------------------------------------

    /** Normaliza o hostname e, se não estiver vazio, conecta-o à loja em segundo plano. */
    fun verificarDominio(site: StorefrontSite, hostname: String) {
        // For example, " Loja.COM " becomes "loja.com". Input that is blank after trimming returns
        // without launching anything.
        val host = hostname.trim().lowercase()
        if (host.isEmpty()) return
        viewModelScope.launch(block = ConnectDomainCoroutine(this, site, host))
    }

    companion object {
        /** Troca o site na lista (e na seleção, se for o mesmo) pela versão dada. */
        @JvmStatic
        internal fun updateSite(viewModel: StorefrontViewModel, site: StorefrontSite) {
            val state = viewModel.state
            val value = state.value
            // If the site's id is not in the list, the list stays the same.
            val sites = state.value.sites.map { if (it.id == site.id) site else it }
            val selected = state.value.selected
            // The selection is replaced only when it has the same id. Otherwise the current
            // selection is kept.
            state.value = value.copy(
                sites = sites,
                selected = if (selected != null && selected.id == site.id) site else state.value.selected,
            )
        }

        /**
         * The shared ApiClient.storefront is returned whatever viewModel is passed.
         */
        @JvmStatic
        internal fun storefrontApi(viewModel: StorefrontViewModel): StorefrontApi = ApiClient.storefront
    }
}
