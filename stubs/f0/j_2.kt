// Stand-in for androidx.compose.foundation.interaction.InteractionSource (it extends the real one).
package f0

import androidx.compose.foundation.interaction.InteractionSource

interface j_2 : InteractionSource
