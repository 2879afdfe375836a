package inbox

import app.albetro.core.net.ApiClient

/** Lê a flag do diretório da equipe na caixa de entrada; se a requisição falhar, nada muda. */
internal suspend fun loadTeamDirectoryContinuation(vm: InboxViewModel) {
    val flags = runCatching { ApiClient.inbox.fetchTeamDirectory() }.getOrNull() ?: return
    // A missing flag counts as true, so the directory shows unless explicitly disabled.
    vm.stateFlow.value = vm.stateFlow.value.copy(showTeamDirectoryInInbox = flags.showTeamDirectoryInInbox != false)
}
