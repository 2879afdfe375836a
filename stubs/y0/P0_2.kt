// Stand-in for androidx.compose.material3.SelectableDates: it extends the real interface.
package y0

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
interface P0_2 : androidx.compose.material3.SelectableDates
