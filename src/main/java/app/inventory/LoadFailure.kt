/*
 * A LoadResult carrying a mensagem string, printed by toString as Falhou(mensagem=...).
 */
package app.inventory

data class LoadFailure(val mensagem: String) : LoadResult {
    override fun toString(): String = "Falhou(mensagem=$mensagem)"
}
