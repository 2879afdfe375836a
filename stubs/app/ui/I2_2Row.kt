// Composable part of the app.ui.I2_2 stand-in: material3's SingleChoiceSegmentedButtonRow with the
// raw modifier, spacing (dp) and content the callers give.
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import y0.mod

object I2_2Row {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun row(modifier: Any?, space: Float, content: Any?) =
        SingleChoiceSegmentedButtonRow(mod(modifier), Dp(space), content as @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit)
}
