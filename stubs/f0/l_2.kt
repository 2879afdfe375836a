// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel: the very type, under this name (real
// interaction sources emit it).
package f0

typealias l_2 = androidx.compose.foundation.interaction.PressInteraction.Cancel
