// Stands for androidx.compose.ui.input.key.KeyEventType's equals (the value class's int): a(x, y).
package L5

object j4_2 {
    @JvmStatic fun a(x: Int, y: Int): Boolean = x == y
}
