/*
 * Wraps a refusal reason as one case of StatusRota.
 */
package inventory.ui

data class Recusado(val motivo: String) : StatusRota
