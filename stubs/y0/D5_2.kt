@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

// Stand-in for androidx.compose.material3.TimePickerColors: holds the real colours; b is
// selectorColor and e clockDialSelectedContentColor, as packed longs.
package y0

import androidx.compose.material3.TimePickerColors

class D5_2(@JvmField val real: TimePickerColors) {
    @JvmField val b: Long = real.selectorColor.value.toLong()
    @JvmField val e: Long = real.clockDialSelectedContentColor.value.toLong()
}
