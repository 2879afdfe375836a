package app.albetro.model

/**
 * With all defaults this is an empty, idle state with no error.
 */
data class ProductGalleryState(
    val items: List<Any?> = emptyList(),
    val loading: Boolean = false,
    val busy: Boolean = false,
    // Etapa do envio em andamento, se houver.
    val sending: ProgressCallback? = null,
    // A galeria legada ainda precisa ser migrada?
    val needsMigration: Boolean = false,
    val legacyGallery: List<Any?> = emptyList(),
    val error: String? = null,
    // Falha da carga — distinta do erro da última operação (`error`).
    val loadError: String? = null,
    // As fotos mudaram?
    val changed: Boolean = false,
) {
    /**
     * The printed name is ProductGalleryUiState, not the class name, and labels are Portuguese.
     */
    override fun toString(): String =
        "ProductGalleryUiState(itens=$items, carregando=$loading, ocupado=$busy, enviando=$sending, " +
            "precisaMigrar=$needsMigration, galeriaLegada=$legacyGallery, erro=$error, falhaDaCarga=$loadError, " +
            "alterou=$changed)"
}
