// Stands for androidx.compose.ui.unit.LayoutDirection: the very enum, under this name.
package H1

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
