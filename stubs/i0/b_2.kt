// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Fixed: the very class, under this name.
package i0

typealias b_2 = androidx.compose.foundation.lazy.grid.GridCells.Fixed
