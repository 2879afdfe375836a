package app.albetro.ui4

/** The label of a call's recording status; null for a status with no label. */
fun statusLabel(status: String?): String? = when (status) {
    "recording" -> "gravando"
    "processing" -> "processando"
    "completed" -> "gravada"
    "failed" -> "falhou"
    else -> null
}

/** The label of a call's sentiment from the AI analysis; null when there is none or it is unknown. */
fun sentimentLabel(sentiment: String?): String? = when (sentiment) {
    "positive" -> "positivo"
    "negative" -> "negativo"
    "neutral" -> "neutro"
    else -> null
}
