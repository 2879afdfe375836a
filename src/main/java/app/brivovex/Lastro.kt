/*
 * Groups two EstadoDePeca values, nf and boleto, with a text, frase.
 */
package app.brivovex

data class Lastro(val nf: EstadoDePeca, val boleto: EstadoDePeca, val frase: String)
