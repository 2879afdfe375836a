// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release: the very type, under this name (real
// interaction sources emit it).
package f0

typealias n_2 = androidx.compose.foundation.interaction.PressInteraction.Release
