package app.albetro.ui6

/**
 * value may be null, and tone defaults to Tone.NEUTRO.
 */
data class AnalyticsCard(
    val label: String,
    val value: String?,
    val tone: Tone = Tone.NEUTRO
)
