// Stands for ui's DragAndDropTarget node type (a node in the modifier chain); it extends the real DelegatableNode.
package R0

interface f_2 : androidx.compose.ui.node.DelegatableNode
