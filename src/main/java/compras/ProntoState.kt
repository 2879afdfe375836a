package compras

import app.albetro.feature.compras.PorQueANotaNaoCasou

/**
 * Leitura concluída de um item: o resultado da leitura, se ainda está
 * conferindo e um aviso opcional.
 */
data class ProntoState(
    val leitura: PorQueANotaNaoCasou,
    val conferindo: Boolean,
    val aviso: String?,
) : ReceiptStatus {
    /**
     * Logs show this status as Pronto, not as ProntoState.
     */
    override fun toString(): String = "Pronto(leitura=$leitura, conferindo=$conferindo, aviso=$aviso)"
}
