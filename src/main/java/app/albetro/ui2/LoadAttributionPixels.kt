package app.albetro.ui2

/**
 * Carrega os pixels da Meta; se a chamada falhar, o estado fica como está.
 */
internal suspend fun AttributionViewModel.loadAttributionPixels() {
  try {
    val list = api.fetchPixels()
    // A missing pixels list is stored as empty, not as null.
    uiState.value = uiState.value.copy(pixels = list.pixels ?: emptyList())
  } catch (e: Throwable) {
    // A falha ao listar os pixels é ignorada.
  }
}
