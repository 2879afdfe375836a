package app.chat.media

/** Failed state, with the run id and the phrase that describes the failure. */
internal data class Falhou(val runId: Int?, val frase: String) : MessageMarker
