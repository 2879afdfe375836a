/*
 * Has the same shape as Frase but is a separate TextItem type, so the two stay distinct.
 */
package app.team.ui

data class PerguntaACompra(val frase: String) : TextItem
