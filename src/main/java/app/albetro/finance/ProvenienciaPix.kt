package app.albetro.finance

import app.albetro.feature.financeiro.PreviewPix

object ProvenienciaPix {

    // Origem do PIX e o texto que a descreve.
    val PROVENIENCIAS: Map<String, String> = mapOf(
        "nfe" to "foi lida da NF-e do fornecedor",
        "chat" to "veio de uma conversa",
        "erp" to "veio do ERP"
    )

    /**
     * A null preview or any other gesto value yields false.
     */
    fun isIncluir(pix: PreviewPix?): Boolean {
        return pix?.gesto == "incluir"
    }
}
