// Stand-in for androidx.compose.ui.text.input.CommitTextCommand: the very type, under this name (the real
// edit processor applies it).
package B1

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
