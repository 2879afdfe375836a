/*
 * Holds a title and description pair, and prints it as "Frase(titulo=..., descricao=...)".
 */
package app.albetro.finance

data class Phrase(val titulo: String, val descricao: String) {
    override fun toString(): String = "Frase(titulo=$titulo, descricao=$descricao)"
}
