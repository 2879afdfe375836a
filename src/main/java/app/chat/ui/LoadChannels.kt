/*
 * Fetches the channels, keeps the named WhatsApp ones as instances, stores them in state, and
 * reloads when the active channel changes as a result.
 */
package app.chat.ui

import app.albetro.core.net.ApiClient

internal suspend fun loadChannels(viewModel: InboxViewModel) {
    val channels =
        try {
            ApiClient.inbox.getChannels()
        } catch (_: Throwable) {
            // If the fetch fails, state is left as it was and no event is emitted.
            return
        }

    val instances =
        channels.mapNotNull { channel ->
            if (
                channel.type != "whatsapp_web" && channel.type != "whatsapp_api" || channel.name == null
            ) {
                null
            } else {
                // Strips a leading "WhatsApp" prefix, so "WhatsApp Vendas" becomes "Vendas", while
                // a bare "WhatsApp" blanks out and keeps its full name.
                val cleanName =
                    channel.name
                        .replace(Regex("^WhatsApp\\s*"), "")
                        .ifBlank { channel.name }
                WhatsappInstance(
                    id = channel.id,
                    name = cleanName,
                    color = channel.color ?: "#3B82F6",
                )
            }
        }
    // The first instance is picked only when there are at least two instances and none is active;
    // otherwise the current choice stays.
    val nextActiveId =
        if (instances.size > 1 && viewModel.state.value.activeChannelId == null) {
            instances.first().id
        } else {
            viewModel.state.value.activeChannelId
        }
    val filterChanged = nextActiveId != viewModel.state.value.activeChannelId
    viewModel.state.value =
        viewModel.state.value.copy(whatsappInstances = instances, activeChannelId = nextActiveId)
    if (filterChanged) {
        viewModel.reload()
    }
}
