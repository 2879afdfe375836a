// Stand-in for coil.compose.SubcomposeAsyncImageScope (coil 2): the very interface, under this name
// (the real SubcomposeAsyncImage hands it to its slots).
package L4

typealias z_2 = coil.compose.SubcomposeAsyncImageScope
