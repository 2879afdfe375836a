// Stand-in for androidx.compose.foundation.interaction.Interaction: the very type, under this name (real
// interaction sources emit it).
package f0

typealias i_2 = androidx.compose.foundation.interaction.Interaction
