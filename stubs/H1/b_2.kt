// Stand-in for androidx.compose.ui.unit.Density: the very type, under this name (the real text layout takes it).
package H1

typealias b_2 = androidx.compose.ui.unit.Density
