// Stand-in for androidx.compose.foundation.layout.WindowInsets: the very interface, under this name
// (real layouts hand their insets to the callbacks that take it).
package g0

typealias C0_2 = androidx.compose.foundation.layout.WindowInsets
