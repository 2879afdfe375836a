package app.albetro.telefonia

/** O desfecho do envio de um SMS que o CRM mandou, com o valor que sobe como status. */
enum class DesfechoEnvio(val valor: String) {
    SENT("sent"),
    DELIVERED("delivered"),
    FAILED("failed");

    companion object {
        val validStatuses: Set<String> = values().map { it.valor }.toSet()
    }
}
