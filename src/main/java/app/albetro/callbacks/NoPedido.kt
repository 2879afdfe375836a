/*
 * AvisoDaRetirada case holding only nome, with data-class value equality.
 */
package app.albetro.callbacks

data class NoPedido(val nome: String) : AvisoDaRetirada
