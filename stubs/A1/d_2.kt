// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver: the very type, under this name (the real
// paragraph takes it).
package A1

typealias d_2 = androidx.compose.ui.text.font.FontFamily.Resolver
