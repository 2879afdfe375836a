/*
 * An Aviso variant carrying only a name, compared by value as a data class.
 */
package app.albetro.posto

data class NoPedido(val nome: String) : Aviso
