/*
 * Import row problem: physical line, optional name, and reason.
 */
package app.albetro.model

data class LinhaComProblema(val linhaFisica: Int, val nome: String?, val motivo: String)
