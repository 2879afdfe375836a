package app.albetro.model

class StateUpdateCallback(
    private val owner: NovoProdutoViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * p1 is cast without a check, so a wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        // kind escolhe o campo atualizado: 0 = texto, qualquer outro = preços de canal.
        when (kind) {
            0 -> owner.stateFlow.value = owner.stateFlow.value.copy(text = p1 as String, textError = null)
            else -> owner.stateFlow.value = owner.stateFlow.value.copy(color = p1 as ChannelPrices)
        }
    }
}
