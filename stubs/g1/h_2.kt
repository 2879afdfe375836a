// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass: the very enum, under this name (the real
// pointer scope takes it).
package g1

typealias h_2 = androidx.compose.ui.input.pointer.PointerEventPass
