package ai.media.upload

import app.albetro.finance.PermissoesCache

// Só atualiza o estado quando as permissões vieram; uma falha deixa o que já estava.
internal suspend fun WorkOrderListViewModel.loadPermissoes() {
    runCatching { PermissoesCache.obterPermissoes() }.onSuccess { usuario ->
        mutableState.value = mutableState.value.copy(permissoes = usuario)
    }
}
