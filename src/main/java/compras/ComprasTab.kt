package compras

/** As abas de Compras: pedidos ao fornecedor, notas recebidas, contas a pagar e a receber. */
enum class ComprasTab(val label: String) {
    PURCHASE_ORDERS("Pedidos"),
    SUPPLIER_RECEIPTS("Recebimentos"),
    PAYABLES("Contas a pagar"),
    RECEIVABLES("Contas a receber"),
}
