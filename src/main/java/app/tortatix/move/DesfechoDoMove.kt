/*
 * Holds a message text together with one boolean flag, atencao.
 */
package app.tortatix.move

data class DesfechoDoMove(
    val atencao: Boolean,
    val mensagem: String,
)
