package app.albetro.ui6

/**
 * Resultado de um lote: quantas mudanças foram aplicadas de um total, o que não mudou
 * (com os motivos), o que ficou sem canal e quantos anúncios ficaram na fila.
 */
data class DesfechoDoLote(
    val aplicadas: Int,
    val total: Int,
    val falharam: List<String>,
    val semCanal: List<String>,
    // Motivos das falhas; a mensagem mostra o primeiro e conta os demais.
    val motivosDasFalhas: List<String>,
    val anunciosNaFila: Int?,
) {
    /**
     * Starting outcome for a batch of `total` changes: nothing applied, no failures, and no queue
     * count yet (null).
     */
    constructor(total: Int) :
        this(aplicadas = 0, total = total, falharam = emptyList(), semCanal = emptyList(),
            motivosDasFalhas = emptyList(), anunciosNaFila = null)

    fun buildMessage(): String? {
        // No message unless something failed; entries only in semCanal still give null.
        if (falharam.isEmpty()) return null
        // Example: reasons ["A", "B", "C"] give "A (e mais 2 motivo(s))". With no reasons, only
        // the names are shown.
        val reason = when (motivosDasFalhas.size) {
            0 -> null
            1 -> motivosDasFalhas[0]
            else -> "${motivosDasFalhas[0]} (e mais ${motivosDasFalhas.size - 1} motivo(s))"
        }
        return buildString {
            append("Não mudou: ").append(InventoryComposables.summarizeNames(falharam))
            if (reason != null) append(" — ").append(reason)
        }
    }
}
