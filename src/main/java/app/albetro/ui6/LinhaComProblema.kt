/*
 * A row with a problem: physical line, optional name, and reason.
 */
package app.albetro.ui6

data class LinhaComProblema(
    val linhaFisica: Int,
    val nome: String?,
    val motivo: String,
)
