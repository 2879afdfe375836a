// Stand-in for androidx.compose.foundation.interaction.PressInteraction: the very type, under this name (real
// interaction sources emit it).
package f0

typealias o_2 = androidx.compose.foundation.interaction.PressInteraction
