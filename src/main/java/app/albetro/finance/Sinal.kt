/*
 * Holds a status and a code; vinculoId has no default.
 */
package app.albetro.finance

data class Sinal(val status: Int, val codigo: String, val reason: String? = null, val vinculoId: String?, val mensagem: String? = null)
