package app.albetro.feature.production.apontar.model

/**
 * Motivo padronizado de uma parada: `raw` e o codigo, `label` o texto exibido.
 */
enum class DowntimeCategory(
    val raw: String,
    val label: String,
) {
    SETUP("setup", "Setup"),
    BREAKDOWN("breakdown", "Quebra"),
    MATERIAL("material", "Sem material"),
    QUALITY("quality", "Qualidade"),
    MEETING("meeting", "Reunião"),
    OTHER("other", "Outro"),
    ;

    companion object {
        /**
         * Exact, case-sensitive match on raw; null or unknown codes give null.
         */
        fun fromRaw(raw: String?): DowntimeCategory? =
            entries.firstOrNull { it.raw == raw }
    }
}
