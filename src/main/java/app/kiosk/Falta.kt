package app.kiosk

/** Faltam campos obrigatórios; não se pode enviar. */
  data class Falta(val frase: String) : EstadoAjuste
