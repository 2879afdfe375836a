/*
 * A CobrancasEstado case that carries only the reason text in motivo.
 */
package app.brivovex

data class Indisponivel(val motivo: String) : CobrancasEstado
