// Stand-in for androidx.compose.ui.Alignment (the interface).
package O0

import androidx.compose.ui.Alignment

interface d_2 : Alignment
