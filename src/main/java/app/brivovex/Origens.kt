/*
 * Maps origin codes to Portuguese phrases; isGestoIncluir is false for a null preview.
 */
package app.brivovex

import app.albetro.feature.financeiro.PreviewPix

internal val ORIGENS = mapOf(
    "nfe" to "foi lida da NF-e do fornecedor",
    "chat" to "veio de uma conversa",
    "erp" to "veio do ERP",
)

val PreviewPix?.isGestoIncluir: Boolean
    get() = this?.gesto == "incluir"
