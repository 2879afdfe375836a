// Stand-in for androidx.compose.ui.Modifier.Node (the node a modifier element creates): project nodes
// extend it, so they are real nodes.
package O0

import androidx.compose.ui.Modifier

abstract class p_2 : Modifier.Node()
