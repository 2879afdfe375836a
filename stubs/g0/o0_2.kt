// Stand-in for androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom)
// (PaddingValuesImpl), the four paddings in dp.
package g0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class o0_2(start: Number, top: Number, end: Number, bottom: Number) : n0_2,
    PaddingValues by PaddingValues(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp)
