// Stand-in for androidx.compose.ui.graphics.ShaderBrush (a brush that paints with a shader): holds
// the real brush.
package V0

import androidx.compose.ui.graphics.ShaderBrush

class N_2(@JvmField val real: ShaderBrush)
