package app.albetro.feature.production.apontar.model

const val CODIGO_DA_BAIXA_QUE_FALHOU = "baixa_de_insumos_falhou"

/**
 * Motivo exibivel de uma parada: o `reasonCode` quando preenchido (traduzido
 * quando e o proprio codigo da categoria), senao o rotulo da categoria.
 */
fun WorkOrderDowntime.displayReason(): String {
    // Example: reasonCode "setup" with category "setup" gives "Setup"; any other non-empty
    // reasonCode is shown verbatim.
    val code = reasonCode
    if (!code.isNullOrEmpty()) {
        if (code == category) {
            DowntimeCategory.fromRaw(code)?.let { return it.label }
        }
        return code
    }
    // Null or empty reasonCode falls back to the category label, or "Parada" for an unknown
    // category.
    return DowntimeCategory.fromRaw(category)?.label ?: "Parada"
}

/**
 * Rotulo legivel de uma OP.
 *
 * Ordem: produto, depois modelo, depois pedido+cliente, depois pedido, depois
 * o id do produto, e so entao o numero interno.
 */
fun WorkOrder.rotulo(): String {
    productName?.takeUnless(String?::isNullOrBlank)?.let { return it }
    modelName?.takeUnless(String?::isNullOrBlank)?.let { return it }
    orderCustomerName?.takeUnless(String?::isNullOrBlank)?.let { cliente ->
        return orderExternalNumber.takeUnless { it.isNullOrBlank() }
            ?.let { "Pedido $it · $cliente" }
            ?: "Pedido · $cliente"
    }
    orderExternalNumber.takeUnless(String?::isNullOrBlank)?.let { n ->
        return "Pedido $n"
    }
    // productId is checked only for null, unlike the blank checks above.
    productId?.let { return "Produto #$it" }
    number?.takeUnless(String?::isNullOrBlank)?.let { n ->
        return "OP $n"
    }
    return "OP #$id"
}
