package app.obrarel.ui

/**
 * Os métodos de distribuição de leads de uma regra; [value] é o texto que a API guarda em `method`.
 */
enum class DistributionType(val value: String) {
    ROUND_ROBIN("round_robin"),
    LOAD_BALANCED("load_balanced"),
    RANDOM("random"),
    MANUAL("manual");

    companion object {
        /** O método cujo [value] é este texto; nulo, desconhecido ou em outra caixa dá MANUAL. */
        fun fromValue(value: String?): DistributionType = entries.firstOrNull { it.value == value } ?: MANUAL
    }
}
