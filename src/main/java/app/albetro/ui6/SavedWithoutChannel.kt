package app.albetro.ui6

/** Preço gravado no Boom, mas o envio aos canais falhou. */
data class GravouSemCanal(val motivo: String, val anunciosNaFila: Int?) : AdsQueueState {
    override fun getQueuedAds(): Int? = anunciosNaFila

    /**
     * The banner is always visible, and the label shows motivo as given.
     */
    override fun getLabel(): String = "O preço foi salvo no Boom, mas o envio aos canais falhou: $motivo"
    override fun isVisible(): Boolean = true
}
