/*
 * Gathers separate helpers for the warehouse screens: a breadcrumb banner composable, a reducer
 * that folds a warehouse-load Result into InventoryUiState, and argument checks that throw
 * IndexOutOfBoundsException for bad element or position indexes. The index checks share
 * badPositionIndex and formatMessage for their messages, and each builds a message only after its
 * range test fails.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.inventory.InventoryUiState
import theme.AppColors

object GalpaoHelpers {
    @Composable
    fun renderBreadcrumbBanner(block: app.ui.sections.ComponentBlock) {
        val props = block.props
        // A blank or missing "bgColor" gives Color.Unspecified instead of a parsed colour, so the
        // fallback passed to propLong is used only when the prop is present but not
        // blank.
        val bgColor = propString("bgColor", "", props)
        val colorRgb = if (bgColor.isBlank()) {
            Color.Unspecified
        } else {
            Color(propLong(props, "bgColor", 0xFFFFFFL))
        }
        val modifier = Modifier
            .fillMaxWidth()
            .background(colorRgb, RectangleShape)
            .padding(16.dp, 10.dp)
        val verticalAlignment = Alignment.CenterVertically
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = verticalAlignment
        ) {
            // The crumb texts are fixed, and only bgColor from props changes the banner; the last
            // crumb uses TextPrimary, the earlier ones TextSecondary and the separators TextMuted.
            Text(
                text = "In\u00edcio",
                color = AppColors.TextSecondary,
                fontSize = 12.sp
            )
            Text(
                text = "  \u203a  ",
                color = AppColors.TextMuted,
                fontSize = 12.sp
            )
            Text(
                text = "Categoria",
                color = AppColors.TextSecondary,
                fontSize = 12.sp
            )
            Text(
                text = "  \u203a  ",
                color = AppColors.TextMuted,
                fontSize = 12.sp
            )
            Text(
                text = "Produto",
                color = AppColors.TextPrimary,
                fontSize = 12.sp
            )
        }
    }

    fun applyGalpoesResult(
        state: InventoryUiState,
        result: Result<List<app.albetro.feature.inventory.WarehouseSummary>>
    ): InventoryUiState {
        // Success is detected by exceptionOrNull being null, so getOrNull then holds the list; the
        // failure text comes from PorQueFalhou.descrever given the exception and the action
        // phrase.
        val e = result.exceptionOrNull()
        // On success, the list is replaced and any earlier error is cleared. On failure, the
        // previous warehouses stay in state and only erroDosGalpoes changes.
        return if (e == null) state.copy(
            warehouses = result.getOrNull() as List<app.albetro.feature.inventory.WarehouseSummary>,
            erroDosGalpoes = null
        )
        else state.copy(
            erroDosGalpoes = app.albetro.core.net.PorQueFalhou.descrever(e, "carregar os galpões")
        )
    }

    /**
     * Valid element indexes are 0 until size. A negative index is reported first; otherwise a
     * negative size throws IllegalArgumentException, e.g. index 0 with size -1.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            val badIndex = if (index < 0) formatMessage("%s (%s) must not be negative", "index", index)
            else if (size < 0) throw IllegalArgumentException("negative size: $size")
            else formatMessage("%s (%s) must be less than size (%s)", "index", index, size)
            throw IndexOutOfBoundsException(badIndex)
        }
    }

    /**
     * Position indexes may equal size, unlike element indexes: with size 3, index 3 passes and 4
     * throws.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
        }
    }

    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            // Start is reported before end, and end < start is named only when both lie in
            // 0..size; e.g. start 2, end 1, size 5 gives the end-before-start message.
            val badPositionIndex = if (start < 0 || start > size) {
                badPositionIndex(start, size, "start index")
            } else if (end < 0 || end > size) {
                badPositionIndex(end, size, "end index")
            } else {
                formatMessage("end index (%s) must not be less than start index (%s)", end, start)
            }
            throw IndexOutOfBoundsException(badPositionIndex)
        }
    }

    /**
     * The callers in this object reach it only after a range test has failed, so a non-negative
     * index here is taken to exceed size. It returns the message rather than throwing, except for
     * a negative size.
     */
    fun badPositionIndex(index: Int, size: Int, desc: String): String {
        if (index < 0) {
            return formatMessage("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else {
            // index > size
            return formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }
}
