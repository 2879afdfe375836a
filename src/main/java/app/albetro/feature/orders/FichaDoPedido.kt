package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

/**
 * Pedido aberto com as secoes "detalhe" e "formato"; cada uma fica nula
 * quando nao vem com estado ok.
 */
@JsonClass(generateAdapter = true, generator = "boom:tolerante")
data class FichaDoPedido(
    val detalhe: OrderDetailData? = null,
    val formato: PedidoNoFormato? = null,
) {
    /**
     * These names match the section keys FichaDoPedidoJsonAdapter reads; renaming one side needs
     * the other changed too.
     */
    companion object {
        const val SECOES = "detalhe,formato"

        const val SO_O_DETALHE = "detalhe"
    }
}
