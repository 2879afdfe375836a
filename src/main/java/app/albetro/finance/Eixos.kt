/*
 * Bundles a lastro, a stage and a deadline into one value compared field by field.
 */
package app.albetro.finance

data class Eixos(val lastro: Lastro, val estagio: PecaDoEstado, val prazo: Deadline)
