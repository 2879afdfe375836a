package app.contacts.memory

import kotlinx.coroutines.delay

/**
 * Acao de limpar busca do [ContactsViewModel]. Delay de 350ms + cancelamento da
 * carga anterior + lista zerada (items/totalCount limpos, isLoadingMore=false)
 * + reload.
 */
class ClearSearchAction(private val vm: ContactsViewModel) {
    suspend fun run() {
        delay(350)
        // Cancels the pending load before emptying the list. reload then fetches page 1.
        vm.loadJob?.cancel()
        vm.stateHolder.value = vm.stateHolder.value.copy(
            items = emptyList(),
            totalCount = null,
            isLoadingMore = false,
        )
        vm.reload()
    }
}
