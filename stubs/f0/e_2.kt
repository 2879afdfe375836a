// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Unfocus: the very type, under this name (real
// interaction sources emit it).
package f0

typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
