// Stands for androidx.compose.ui.node.NodeCoordinator (internal to Compose ui) as a node's coordinator
// field holds it: the layout coordinates it gives, as the real interface.
package K1

import androidx.compose.ui.layout.LayoutCoordinates

interface c_2 : LayoutCoordinates
