// Stands for androidx.compose.ui.graphics.ImageBitmap (the image a draw lambda draws through
// X0.d_2.y, its only caller): the very interface, under this name.
package V0

typealias g_2 = androidx.compose.ui.graphics.ImageBitmap
