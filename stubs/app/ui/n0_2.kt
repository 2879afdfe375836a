// Stands for androidx.compose.ui.graphics.ColorProducer (it extends the real one); a is invoke, the
// color as its packed long.
package app.ui

import androidx.compose.ui.graphics.ColorProducer

interface n0_2 : ColorProducer {
    fun a(): Long = invoke().value.toLong()
}
