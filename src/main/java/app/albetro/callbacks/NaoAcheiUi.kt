package app.albetro.callbacks

/**
 * Immutable form state, with a check that chooses the message it displays.
 */
data class NaoAcheiUi(
    val descricao: String,
    val link: String,
    val fotoAssetId: Long?,
    val fotoUrl: String?,
    val enviandoFoto: Boolean,
    val erroDaFoto: String?,
    val enviando: Boolean,
    val erro: String?,
    val identificando: Boolean,
) {
    /**
     * Collapses whitespace runs in descricao and trims the result. Under three characters returns
     * the prompt; for example " a  b " becomes "a b", which passes. Otherwise
     * validarLinkDeCompra(link) decides.
     */
    fun linkMostrado(): String? {
        val query = descricao.replace(Regex("\\s+"), " ").trim()
        if (query.length < 3) return "Diga o que você precisa."
        return validarLinkDeCompra(link)
    }
}
