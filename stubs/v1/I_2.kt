// Stand-in for androidx.compose.ui.text.TextStyle: the very type, under this name (the real paragraph takes it).
package v1

typealias I_2 = androidx.compose.ui.text.TextStyle
