package app.albetro.ui3

/**
 * Troca a seção visível; recarrega conforme o estado da seção, se nada estiver carregando.
 */
class SelectSectionJob(private val store: MarketingViewModel2, private val section: MetaAdsAccess) {
    suspend fun run() {
        store.filter = section
        // Reloads only when the section is already loaded and no load is running.
        if (!store.stateFlow.value.semDados(section) && !store.stateFlow.value.isLoading) store.loadData()
    }
}
