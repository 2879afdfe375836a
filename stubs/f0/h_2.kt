// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Exit: the very type, under this name (real
// interaction sources emit it).
package f0

typealias h_2 = androidx.compose.foundation.interaction.HoverInteraction.Exit
