package app.kiosk

/** A leitura falhou; a frase explica o motivo. */
data class Falha(val frase: String) : PontoResultado
