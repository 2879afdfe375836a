package inbox

import app.albetro.core.net.ApiClient

/** Carrega os canais do WhatsApp; se a requisição falhar, o estado fica como está. */
internal suspend fun loadChannelsContinuation(vm: InboxViewModel) {
    // A failed request or null body returns early, keeping the current channels and selection.
    val channels = runCatching { ApiClient.inbox.fetchChannels() }.getOrNull() ?: return
    val whatsappInstances = channels.mapNotNull { dto ->
            val tipo = dto.type ?: return@mapNotNull null
            // Only the two WhatsApp types are kept. Every other channel type is dropped.
            if (tipo != "whatsapp_web" && tipo != "whatsapp_api") return@mapNotNull null
            val raw = dto.name
                ?: return@mapNotNull null
            // "WhatsApp Vendas" becomes "Vendas". A name that is only "WhatsApp" becomes blank, so
            // the raw name is kept.
            val limpo = raw.replace("^WhatsApp\\s*".toRegex(), "")
                .ifBlank { raw }
            WhatsappInstance(
                id = dto.id,
                name = limpo,
                color = dto.color ?: "#3B82F6",
            )
        }
    // com mais de uma conexão e nenhuma escolhida, seleciona a primeira; a escolha existente persiste.
    val state = vm.stateFlow.value
    val selected = when {
        whatsappInstances.size <= 1 -> state.selectedChannelId
        state.selectedChannelId != null -> state.selectedChannelId
        else -> whatsappInstances.first().id
    }
    val changed = selected != state.selectedChannelId
    vm.stateFlow.value = state.copy(channels = whatsappInstances, selectedChannelId = selected)
    // Sync restarts only when the selected channel actually changed.
    if (changed) vm.restartSync()
}
