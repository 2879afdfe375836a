/*
 * Holds a chosen client's id and name as one value.
 */
package app.pipeline

data class ClienteEscolhido(val id: Long, val nome: String)
