/*
 * Carries an optional codigo, a frase and opcoes; toString prints it as Recusa.
 */
package app.albetro.hashing

data class Refusal(
        val codigo: String?,
        val frase: String,
        val opcoes: List<String>
) {
    override fun toString(): String = "Recusa(codigo=$codigo, frase=$frase, opcoes=$opcoes)"
}
