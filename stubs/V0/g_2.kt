// Stands for androidx.compose.ui.graphics.Path (what a draw lambda holds to draw): the very interface,
// under this name.
package V0

typealias g_2 = androidx.compose.ui.graphics.Path
