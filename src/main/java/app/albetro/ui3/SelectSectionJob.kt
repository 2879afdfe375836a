package app.albetro.ui3

/**
 * Troca a seção visível; recarrega conforme o estado da seção, se nada estiver carregando.
 */
class SelectSectionJob(private val store: MarketingViewModel2, private val section: MetaAdsAccess) {
    suspend fun run() {
        store.filter = section
        // Loads only when the section has no data yet and no load is running.
        if (store.stateFlow.value.semDados(section) && !store.stateFlow.value.isLoading) store.loadData()
    }
}
