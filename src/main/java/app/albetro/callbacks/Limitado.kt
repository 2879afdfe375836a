/*
 * Sealed AvisoDaRetirada type; Limitado carries falta and an optional unidade.
 */
package app.albetro.callbacks

sealed interface AvisoDaRetirada {
    data class Limitado(val nome: String, val falta: Double, val unidade: String?) : AvisoDaRetirada
}
