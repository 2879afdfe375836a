package app.dashboard.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Busca o menu do servidor; sem menu, não prende o usuário e mantém o catálogo completo. */
internal suspend fun MenuViewModel.loadMenuFromServer() {
    val result = runCatching { ApiClient.menu.fetch("mobile") }
    val response = result.getOrNull()
    // On failure the current menu is left as it is. A null response with no exception clears the
    // error text.
    if (response == null) {
        menuFromServer = false
        val error = result.exceptionOrNull()
        state.value = state.value.copy(
            erroDeCarga = if (error != null) {
                PorQueFalhou.descrever(error, "confirmar os seus acessos") +
                    " O menu abaixo \u00e9 o cat\u00e1logo completo, n\u00e3o o do seu papel."
            } else {
                null
            },
        )
        return
    }
    // The payload is cached only together with an owner key, so loadCachedMenu can match it to the
    // session.
    val ownerKey = MenuCacheStorage.currentOwnerKey()
    if (ownerKey != null) {
        runCatching {
            MenuCacheStorage.cachePrefs.edit()
                .putString(MenuCacheStorage.KEY_MENU_PAYLOAD, MenuCacheStorage.menuPayloadAdapter.toJson(response))
                .putString(MenuCacheStorage.KEY_MENU_PAYLOAD_OWNER, ownerKey)
                .apply()
        }
    }
    applyResponse(response)
    // The error is cleared only after applyResponse has run.
    state.value = state.value.copy(erroDeCarga = null)
}
