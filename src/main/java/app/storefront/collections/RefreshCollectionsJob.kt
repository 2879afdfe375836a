package app.storefront.collections

/** Recarrega só a lista (sem spinner cheio). */
internal suspend fun CollectionEditorViewModel.refreshCollectionsJob() {
    // A failure is ignored; the list is kept and no error or loading flag changes.
    runCatching { repository.api.listCollections(state.value.siteId) }
        .onSuccess { state.value = state.value.copy(collections = it) }
}
