/*
 * Pairs a client's numeric id with its name.
 */
package app.albetro.ui5

data class ClienteEscolhido(val id: Int, val nome: String)
