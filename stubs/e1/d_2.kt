// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt's type on a native event: d gives the
// KeyEventType's int as the real one maps it (ACTION_DOWN KeyDown 2, ACTION_UP KeyUp 1, else Unknown 0).
package e1

import android.view.KeyEvent

object d_2 {
    @JvmStatic
    fun d(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
