package app.albetro.ui6

/** Estado da importação de produtos. */
data class ProductImportUiState(
    val etapa: ImportStage = ImportStage.ESCOLHER,
    val nomeDoArquivo: String? = null,
    val lendo: Boolean = false,
    val tabela: CsvParseResult? = null,
    val mapa: Map<String, String> = emptyMap(),
    val montagem: ImportBundle? = null,
    val separadorForcado: Char? = null,
    val enviando: Boolean = false,
    val enviadosAteAgora: Int = 0,
    val relatorio: ImportReport? = null,
    val erro: String? = null
) {
    /** Há tabela com linhas, montagem com itens e nenhum envio em curso. */
    val canSubmit: Boolean
        get() {
            // A submit already in progress blocks another one.
            if (enviando) return false
            val tabela = this.tabela ?: return false
            // An empty table cannot be submitted, even if a bundle exists.
            if (tabela.isEmpty()) return false
            val pronto = montagem
            // A missing bundle, or one with no items, counts as not ready.
            return pronto != null && pronto.items.isNotEmpty()
        }
}
