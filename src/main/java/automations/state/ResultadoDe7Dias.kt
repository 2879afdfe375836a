/*
 * Four integer counters plus an untyped cedidosPorMotivo list, held as one value.
 */
package automations.state

data class ResultadoDe7Dias(val disparos: Int, val respondidos: Int, val cedidos: Int, val cliques: Int, val cedidosPorMotivo: List<*>)
