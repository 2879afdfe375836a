/*
 * An error state that carries a message. Equality and hashCode use only mensagem, so two Erro
 * values with the same text are equal.
 */
package app.albetro.ui2

class Erro(val mensagem: String) : EditState {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Erro) {
            return false
        }
        val erro = other
        if (mensagem != erro.mensagem) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = mensagem.hashCode()

    override fun toString(): String = "Erro(mensagem=" + mensagem + ")"
}
