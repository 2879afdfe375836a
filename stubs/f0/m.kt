// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press: the very type, under this name (real
// interaction sources emit it).
package f0

typealias m = androidx.compose.foundation.interaction.PressInteraction.Press
