// Stands for androidx.compose.ui.graphics.Shape (what RectangleShape, V0.K_2.a, is typed as): the very
// interface, under this name.
package q5

typealias g_2 = androidx.compose.ui.graphics.Shape
