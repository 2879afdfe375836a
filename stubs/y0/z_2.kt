// Stand-in for androidx.compose.material3.ButtonColors: the very class, under this name (ButtonDefaults
// gives the real one).
package y0

typealias z_2 = androidx.compose.material3.ButtonColors
