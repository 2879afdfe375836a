package app.albetro.model

/**
 * Situação do preço nos canais: os anúncios que ainda aguardam resposta e os desfechos recebidos.
 */
data class PrecoNosCanais(
    val produtos: Set<Long>,
    val aguardando: Map<String, CanalAnuncio>,
    val desfechos: Map<String, ChannelPriceOutcome>,
    /** Quando true, o resumo fala em falta de resposta do canal em vez de fila. */
    val semResposta: Boolean,
) {
    constructor() : this(emptySet(), emptyMap(), emptyMap(), false)

    /**
     * Os desfechos em que o preço novo não ficou: "preservado", "barrado" ou "falhou".
     */
    val desfechosFalhos: List<ChannelPriceOutcome>
        get() = desfechos.values.filter {
            // Exact string match. Any other status does not count as a failure.
            it.status == "preservado" || it.status == "barrado" || it.status == "falhou"
        }

    /** Quantos ainda aguardam resposta do canal. */
    val quantidadeAguardando: Int get() = aguardando.size

    /**
     * Resumo textual: o que aguarda resposta, o que ficou sem o preço novo ou que tudo respondeu.
     * Gera null quando não há nada aguardando nem nenhum desfecho.
     */
    fun resumoPendencias(): String? {
        if (aguardando.isEmpty() && desfechos.isEmpty()) return null
        val linhas = mutableListOf<String>()
        if (aguardando.isNotEmpty()) {
            linhas += if (semResposta) {
                "${adsCountLabel(aguardando.size)} sem resposta do canal até agora: o app não recebeu " +
                    "o desfecho. Confira o anúncio na web."
            } else {
                "Preço na fila de ${adsCountLabel(aguardando.size)}: o canal ainda não respondeu."
            }
        }
        val falhos = desfechosFalhos
        if (falhos.isNotEmpty()) {
            val verbo = if (falhos.size == 1) "ficou" else "ficaram"
            // Lists at most three summaries. With 5 failures, it shows 3 and then " e mais 2."
            val sobram = falhos.size - minOf(3, falhos.size)
            linhas += "${adsCountLabel(falhos.size)} $verbo sem o preço novo: " +
                falhos.take(3).joinToString(separator = "; ") { it.sumario } +
                (if (sobram > 0) " e mais $sobram." else ".")
        } else if (aguardando.isEmpty()) {
            // Only reached when nothing is waiting and no outcome failed.
            linhas += "Os canais responderam: ${adsCountLabel(desfechos.size)} sem pendência de preço."
        }
        return linhas.joinToString("\n")
    }

    /**
     * Only "falhou" counts here; "preservado" and "barrado" do not.
     */
    val temFalha: Boolean get() = desfechosFalhos.any { it.status == "falhou" }
}
