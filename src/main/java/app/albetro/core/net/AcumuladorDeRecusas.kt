package app.albetro.core.net

/**
 * Acumulador de recusas por caminho: sinaliza quando [MINIMO_DE_CAMINHOS]
 * caminhos DISTINTOS foram recusados em até [JANELA_MS].
 *
 * Recusas repetidas no mesmo caminho contam como um único caminho.
 *
 * Thread-safe: toda a entrada é `@Synchronized`.
 *
 * @param agora relógio injetado; default `System.currentTimeMillis()`.
 */
class AcumuladorDeRecusas(
    private val agora: () -> Long = System::currentTimeMillis,
) {
    /** caminho recusado → momento da recusa; ordem de inserção = ordem cronológica. */
    private val recusados = LinkedHashMap<String, Long>()

    /**
     * Registra uma recusa no caminho informado. Devolve `true` quando há
     * pelo menos 3 caminhos distintos recusados dentro da janela.
     */
    @Synchronized
    fun registrarRecusa(caminho: String): Boolean {
        // The clock is read once, so pruning and the new stamp use the same instant.
        val agoraMs = agora()
        // O que escorreu de fora da janela não conta mais.
        recusados.entries.removeAll { it.value <= agoraMs - JANELA_MS }
        // A repeat on the same path only refreshes its stamp, so the count of distinct paths stays
        // the same.
        recusados[caminho] = agoraMs
        // With paths a at 0 s, b at 30 s and c at 59 s, the result is true. Another refusal on c
        // at 61 s drops a and returns false.
        return recusados.size >= MINIMO_DE_CAMINHOS
    }

    /** Uma passagem zera as recusas acumuladas. */
    @Synchronized
    fun registrarPassagem() {
        recusados.clear()
    }

    /** Zera a contagem. */
    @Synchronized
    fun zerar() {
        recusados.clear()
    }

    /** Quantos caminhos distintos constam agora. */
    @Synchronized
    fun caminhosRecusados(): Int = recusados.size

    companion object {
        /** Caminhos distintos necessários dentro da janela. */
        const val MINIMO_DE_CAMINHOS = 3
        /**
         * An entry exactly 60 000 ms old is already dropped, because the cutoff uses <=.
         */
        const val JANELA_MS = 60_000L
    }
}
