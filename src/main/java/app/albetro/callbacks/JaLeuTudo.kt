/*
 * AvisoDaRetirada case carrying a single nome string, compared by value.
 */
package app.albetro.callbacks

data class JaLeuTudo(val nome: String) : AvisoDaRetirada
