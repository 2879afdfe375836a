// Stands for coil.compose.EqualityDelegate (coil 2): the very interface, under this name.
package J4

typealias x_2 = coil.compose.EqualityDelegate
