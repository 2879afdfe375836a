package app.albetro.ui6

/**
 * Situação do preço de um produto nos canais de venda.
 * - `aguardando`: pendências que o canal ainda não respondeu.
 * - `desfechos`: resposta do canal para cada pendência; `preservado`, `barrado` e `falhou`
 *   deixam o anúncio sem o preço novo.
 * - `semResposta`: o app não recebeu o desfecho do canal.
 */

data class PrecoNosCanais(
    val produtos: Set<Int> = emptySet(),
    val aguardando: Map<Int, Int> = emptyMap(),
    val desfechos: Map<Int, ChannelPriceOutcome> = emptyMap(),
    val semResposta: Boolean = false,
) {
    /** Desfechos em que o anúncio ficou sem o preço novo. */
    fun unappliedOutcomes(): List<ChannelPriceOutcome> =
        desfechos.values.filter { it.status == "preservado" || it.status == "barrado" || it.status == "falhou" }

    fun awaitingCount(): Int = aguardando.size

    /** Texto para a UI; `null` quando não há pendência nem desfecho. */
    fun summary(): String? {
        // Null only when both maps are empty; semResposta alone never produces text.
        if (aguardando.isEmpty() && desfechos.isEmpty()) {
            return null
        }
        val lines = ArrayList<String>()
        if (aguardando.size > 0) {
            lines.add(
                if (semResposta) {
                    "${adCountLabel(aguardando.size)} sem resposta do canal até agora: o app não recebeu o desfecho. Confira o anúncio na web."
                } else {
                    "Preço na fila de ${adCountLabel(aguardando.size)}: o canal ainda não respondeu."
                }
            )
        }
        val unapplied = unappliedOutcomes()
        if (unapplied.isNotEmpty()) {
            val verb = if (unapplied.size == 1) "ficou" else "ficaram"
            // With 5 unapplied outcomes, the first 3 names are listed and remaining is 2, giving
            // "e mais 2.".
            val shown = unapplied.take(3).joinToString("; ") { it.productName }
            val remaining = unapplied.size - minOf(3, unapplied.size)
            lines.add(
                "${adCountLabel(unapplied.size)} $verb sem o preço novo: $shown" +
                    (if (remaining > 0) " e mais $remaining." else ".")
            )
        } else if (aguardando.size == 0) {
            // Reached only with nothing pending and no unapplied outcome, so desfechos is
            // non-empty here and every outcome counts.
            lines.add("Os canais responderam: ${adCountLabel(desfechos.size)} sem pendência de preço.")
        }
        return lines.joinToString("\n")
    }

    /**
     * "falhou" is one of the unapplied statuses, so filtering first does not change the result.
     */
    fun hasFailures(): Boolean = unappliedOutcomes().any { it.status == "falhou" }
}
