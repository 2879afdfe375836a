package app.albetro.ui6

/** Preço gravado no Boom, mas o envio aos canais falhou. */
data class GravouSemCanal(val motivo: String, override val anunciosNaFila: Int?) : AdsQueueState {
    /**
     * The banner is always visible, and the label shows motivo as given.
     */
    override val label get() = "O preço foi salvo no Boom, mas o envio aos canais falhou: $motivo"
    override val visible get() = true
}
