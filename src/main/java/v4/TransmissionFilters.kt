package v4

/** O filtro de status do feed: [value] vai na consulta, [label] no chip. Os status são os que o feed mostra. */
enum class TransmissionStatus(val value: String, val label: String) {
    FAILED("failed", "falhou"),
    QUEUED("queued", "em fila"),
    IN_FLIGHT("in_flight", "enviando"),
    RETRYING("retrying", "retentando"),
    BLOCKED("blocked", "bloqueado"),
    OK("ok", "OK"),
}

/** O filtro de tipo (o `kind` de cada transmissão): [value] vai na consulta, [label] no chip. */
enum class TransmissionType(val value: String, val label: String) {
    PRODUCT("product", "Produto"),
    PRICE("price", "Preço"),
    STOCK("stock", "Estoque"),
}
