// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (the form d_2.b() builds).
package b1

import androidx.compose.ui.graphics.vector.ImageVector

class e_2(vector: ImageVector) : d_2(vector)
