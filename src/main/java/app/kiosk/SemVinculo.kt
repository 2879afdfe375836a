package app.kiosk

/** Sem vínculo com um colaborador; a frase explica. */
data class SemVinculo(val frase: String) : PontoResultado
