// Stands for material icons: c Icons.Filled.RequestQuote.
package J5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RequestQuote

object L2_2 {
    @JvmStatic @JvmName("c") fun cStandIn(): b1.e_2 = b1.e_2(Icons.Filled.RequestQuote)
}
