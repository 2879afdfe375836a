// Stand-in for androidx.compose.ui.platform.ClipboardManager: the very interface, under this name
// (LocalClipboardManager gives the real one).
package n1

typealias g0_2 = androidx.compose.ui.platform.ClipboardManager
