// Composable part of the app.ui.V3_2 stand-in (OutlinedTextFieldDefaults.colors): the border and
// container colours the callers give, the others left to material3's defaults.
package app.ui

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object V3_2Colors {
    @JvmStatic
    @Composable
    fun colors(focusedBorder: Long, unfocusedBorder: Long, focusedContainer: Long, unfocusedContainer: Long): TextFieldColors =
        OutlinedTextFieldDefaults.colors(
            focusedBorderColor = Color(focusedBorder.toULong()),
            unfocusedBorderColor = Color(unfocusedBorder.toULong()),
            focusedContainerColor = Color(focusedContainer.toULong()),
            unfocusedContainerColor = Color(unfocusedContainer.toULong()),
        )
}
