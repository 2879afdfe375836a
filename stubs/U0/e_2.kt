// Stands for androidx.compose.ui.geometry.RoundRect: the very class, under this name.
package U0

typealias e_2 = androidx.compose.ui.geometry.RoundRect
