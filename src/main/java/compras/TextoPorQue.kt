package compras

/** Texto de um motivo, em versão curta e longa. */
data class TextoPorQue(
    val curto: String,
    val longo: String,
) {
    /**
     * It prints as TextoDoPorQue, which differs from the class name.
     */
    override fun toString(): String = "TextoDoPorQue(curto=$curto, longo=$longo)"
}
