// Stands for androidx.compose.ui.text.style.TextAlign (the value class, boxed): a is its int (3 Center);
// the Text stand-ins read it through y0.textAlign.
package G1

data class i_2(@JvmField val a: Int)
