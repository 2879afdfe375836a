package app.albetro.ui3

/**
 * assets and total are nullable, so null stays distinct from empty or zero.
 */
internal data class MediaLibraryUiState(val assets: List<Any>?, val total: Int?, val temMais: Boolean, val busca: String, val tipo: String?, val carregando: Boolean, val carregandoMais: Boolean, val emAcao: Int?, val erro: String?, val erroDeGesto: String?)
