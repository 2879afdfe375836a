// Stand-in for androidx.compose.ui.input.key.KeyEvent boxed: a is the android.view.KeyEvent it wraps.
package e1

import androidx.compose.ui.input.key.KeyEvent

class b_2(@JvmField val a: android.view.KeyEvent) {
    val real: KeyEvent get() = KeyEvent(a)
}
