package app.albetro.promo

/** Como o CRM respondeu a um status de SMS: aceito, recusado de vez, falha passageira ou 403. */
enum class SmsOutcome {
    ACCEPTED,
    REJECTED,
    TRANSIENT,
    FORBIDDEN;

    companion object {
        /** Sem resposta (falha de rede), 408, 429 e 5xx são passageiros; os outros 4xx, recusa. */
        fun classify(statusCode: Int?, error: String?): SmsOutcome = when {
            statusCode == null -> TRANSIENT
            statusCode in 200..299 -> ACCEPTED
            statusCode == 403 -> FORBIDDEN
            statusCode == 408 || statusCode == 429 || statusCode >= 500 -> TRANSIENT
            else -> REJECTED
        }
    }
}
