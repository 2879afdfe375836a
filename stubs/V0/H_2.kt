// Stand-in for androidx.compose.ui.graphics.Outline: the very class, under this name (V0.P_2.e
// hands on the real outline that createOutline gives).
package V0

typealias H_2 = androidx.compose.ui.graphics.Outline
