package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/**
 * Título a pagar sinalizado na borda.
 */
@JsonClass(generateAdapter = true)
data class TituloAPagar(
    val payableId: Long = 0,
    val supplierName: String? = null,
    val supplierDocument: String? = null,
    val amountCents: Long? = null,
    val dueDate: String? = null,
    val documentNumber: String? = null,
    val documentId: Long? = null,
    val hasDocument: Boolean = false,
    /**
     * A borda declara ter chave PIX para o pagamento: true = tem chave;
     * false (default) = não tem ou não informado.
     */
    val pixKeyKnown: Boolean = false,
    /**
     * Estado de boleto desta conta; default null = a borda não informou.
     */
    val boleto: BoletoDoTitulo? = null,
    /**
     * Itens da conta a pagar; null = não disponíveis.
     */
    val itens: ItensDoTitulo? = null,
    /**
     * Quando a SC foi marcada recebida automaticamente. null = não foi
     * recebida automaticamente.
     */
    val recebidoEm: String? = null,
    /**
     * true = recebimento automático está sem efeito para esta conta.
     */
    val semRecebimento: Boolean = false,
)
