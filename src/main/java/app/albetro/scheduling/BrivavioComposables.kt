/*
 * Holds fixed Portuguese screen text as composable lambdas that callers can pass as row content or
 * as lazy-list items. Each lambda is a property of a singleton object, so it is created once and
 * every reference gets the same instance.
 */
package app.albetro.scheduling

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.albetro.ui.EmptyState
import theme.AppColors
import app.theme.BrivavioColors

internal object BrivavioComposables {
    /**
     * The three accent-colored labels share BrivavioColors.accent, so changing that color restyles
     * all three together.
     */
    val scanNoteLabel: @Composable RowScope.() -> Unit = {
        Text("Bipar nota", color = BrivavioColors.accent)
    }

    val dispatchLabel: @Composable RowScope.() -> Unit = {
        Text("Despacho", color = BrivavioColors.accent)
    }

    val okLabel: @Composable RowScope.() -> Unit = {
        Text("Ok", color = BrivavioColors.accent)
    }

    val emptyGateList: @Composable LazyItemScope.() -> Unit = {
        EmptyState(
            title = "Nada chegando nem saindo agora",
            description = "Bipe uma nota ou crie um romaneio pelos atalhos do topo.",
        )
    }

    val todayAtGateHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Hoje no port\u00e3o",
            color = AppColors.textPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.e0,
        )
    }

    /**
     * These two labels use Text's default color instead of the accent.
     */
    val acceptAllLabel: @Composable RowScope.() -> Unit = {
        Text("Aceitar todos")
    }

    val cancelLabel: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }
}
