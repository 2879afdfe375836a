package app.brivotra.ui

/** O filtro de status da lista de lotes; [value] vai ao servidor como o status pedido. */
enum class OptionItem(val value: String) {
    OPEN("open"),
}
