// Stand-in for androidx.compose.ui.platform.ClipboardManager: the very type, under this name (the real
// LocalClipboardManager gives it).
package n1

typealias f0_2 = androidx.compose.ui.platform.ClipboardManager
