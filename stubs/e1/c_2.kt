// Stands for KeyEvent.type (d: the KeyEventType's int, 2 KeyDown, 1 KeyUp, 0 Unknown, of the native key event).
package e1

object c_2 {
    @JvmStatic fun d(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_DOWN -> 2
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
