// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Enter: the very type, under this name (real
// interaction sources emit it).
package f0

typealias g_2 = androidx.compose.foundation.interaction.HoverInteraction.Enter
