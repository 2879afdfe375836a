// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Focus: the very type, under this name (real
// interaction sources emit it).
package f0

typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
