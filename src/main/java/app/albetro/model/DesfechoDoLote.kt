package app.albetro.model

// Desfecho de um lote: quantas alterações foram aplicadas, quais falharam e porquê.
internal data class DesfechoDoLote(
    val aplicadas: Int,
    val total: Int,
    val falharam: List<String>,
    val semCanal: List<String>,
    val motivosDasFalhas: List<String>,
    val anunciosNaFila: Int?,
) {
    /**
     * Starts a batch with nothing applied and no failures. The count of queued ads is unknown, so
     * it is null.
     */
    constructor(total: Int) : this(0, total, emptyList(), emptyList(), emptyList(), null)

    // Resumo curto do que falhou, com o primeiro motivo e quantos mais houver; null se nada falhou.
    fun summary(): String? {
        if (falharam.isEmpty()) return null
        return buildString {
            append("Não mudou: ").append(joinItems(falharam))
            // With no reasons, only the failed items are listed. With three reasons, the first is
            // shown followed by "(e mais 2 motivo(s))".
            when (motivosDasFalhas.size) {
                0 -> Unit
                1 -> append(" — ").append(motivosDasFalhas[0])
                else -> append(" — ").append(motivosDasFalhas[0]).append(" (e mais ${motivosDasFalhas.size - 1} motivo(s))")
            }
        }
    }
}
