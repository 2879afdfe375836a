package app.brivotra.ui

/** Feedback do último bipe (leitura de código de barras). */
data class ScanFeedback(
    val message: String,
    val success: Boolean,
    val completed: Boolean,
)
