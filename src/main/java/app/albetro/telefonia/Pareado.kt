package app.albetro.telefonia

/**
 * O aparelho pareado: [aparelhoId], o [status] devolvido e se a chave nasceu no StrongBox.
 */
data class Pareado(val aparelhoId: Long, val status: String, val strongBox: Boolean) : ResultadoPareamento
