// Stands for androidx.compose.foundation.layout.RowScope (the scope a Button's content gets; b is
// weight, as g0.Z_2).
package g0

interface v0 : Z_2
