// Stand-in for androidx.compose.ui.state.ToggleableState: the very enum, under this name.
package u1

typealias a_2 = androidx.compose.ui.state.ToggleableState
