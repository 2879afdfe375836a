/*
 * Report row: optional line, status, optional name and error.
 */
package app.albetro.model

data class LinhaDoRelatorio(val linhaFisica: Int?, val status: String, val nome: String?, val erro: String?)
