package app.dashboard.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.menu.MenuVivoDto
import app.viewmodel.SessionKey
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun menuVivoLoader(
    owner: SessionKey?,
    startMillis: Long,
                             ): Unit {
    // Any failure in the read becomes null, which clears the published state below.
    val dto: MenuVivoDto? = runCatching { ApiClient.menu.menuVivo() }.getOrNull()
    // Só publica se a sessão não mudou durante a leitura.
    if (owner == MenuVivoStore.currentOwner) {
        val lido = dto?.let {
            if (owner == null) {
                null  // sem sessão → nem tenta agendar
            }
     else {
                // A non-positive or missing count means no deadline; 90 seconds gives startMillis
                // + 90000.
                val ate = it.segundosParaVirar?.takeIf { s -> s > 0 }?.let { s -> startMillis + s * 1000L }
                MenuVivoLido(owner, it, ate)  // só cria se owner não for null
            }
        }
        MenuVivoStore.state.value = lido
        // (Re)agenda a limpeza quando o banner some sozinho na virada.
        val agenda = if (MenuVivoStore.observer != null) lido?.validoAte else null
                             // The previous job is cancelled first, so only one cleanup is ever
                             // pending.
                             MenuVivoStore.expiryJob?.cancel()
        MenuVivoStore.expiryJob = agenda?.let {
            MenuVivoStore.scope.launch {
                // A deadline already past gives a non-positive delay, which returns at once.
                delay(it - System.currentTimeMillis())  // o banner deve sumir
                MenuVivoStore.state.value = null
            }
        }
    }
    // This resets even when the result was discarded for a changed session.
    MenuVivoStore.loading = false
    // Uma recarga pedida durante a leitura roda agora.
    if (MenuVivoStore.reloadPending) {
        MenuVivoStore.reloadPending = false
        MenuVivoStore.load()
    }
}
