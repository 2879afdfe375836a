/*
 * Carries a failure message as one possible ResultadoAjuste outcome.
 */
package inventory.ui

data class Falhou(val mensagem: String) : ResultadoAjuste
