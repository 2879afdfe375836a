/*
 * Supplies the inner content of three buttons and an empty-list placeholder, each reading flags
 * from the single MaterialUiState given at construction. The button contents are RowScope
 * extensions, so they must be called inside a Row-based slot such as a button's content lambda.
 * The placeholder is a LazyItemScope extension meant to be called inside a lazy list item. While a
 * matching request flag is set, a button swaps its icon for a spinner of the same size.
 */
package app.albetro.posto

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ShoppingCart

internal class PostoButtons(
    private val state: MaterialUiState
) {

    @Composable
    fun RowScope.ComprarContent() {
        // While buying is true, a 16dp spinner takes the icon's 16dp slot, so the label does not
        // shift.
        if (state.buying) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = AppColors.primary,
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                imageVector = Icons.Filled.ShoppingCart,
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
        // The two leading spaces stand in for a gap between the icon and the label.
        Text(text = "  Comprar o que falta")
    }

    @Composable
    fun RowScope.AprovarContent() {
        // The spinner shows only for a decision that is not a refusal, so deciding=true with
        // refusing=true still shows the check icon.
        if (state.deciding && !state.refusing) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = V0.t_2.d,
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }
        Text(
            text = " Aprovar",
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    @Composable
    fun RowScope.RegistrarContent() {
        Text(text = if (state.sendingRegistration) "Registrando\u2026" else "Registrar")
    }

    // Shown when the material list has no entries
    @Composable
    fun LazyItemScope.itemContent() {
        // A null or blank value picks the generic message, and any other text means a filter left
        // no entries; for example "  " gives "Nenhum material na lista".
        val filter = state.sectionsForTerm
        I5.G5_2.b(
            if (!filter.isNullOrBlank()) "Nada com esse nome" else "Nenhum material na lista",
            Modifier.heightIn(min = 220.dp),
            null,
            Icons.Filled.Inventory2
        )
    }
}
