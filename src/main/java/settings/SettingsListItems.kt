/*
 * Holds fixed composable lambdas for the settings screens: list items that run in a lazy-list item
 * scope, and button labels that run in a RowScope. Each one is a single stored lambda, so every
 * screen that passes it reuses the same instance.
 */
package settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.ui9.SectionHeader
import theme.AppColors

/** Conteúdos fixos de itens de lista e de botões de texto das telas de configurações. */
object SettingsListItems {
    val systemFieldsHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader("Campos do sistema")
    }

    /**
     * Shares its padding and secondary color with emptyCustomFieldsItem, so the loading and empty
     * messages line up in the same place.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Carregando…",
            modifier = Modifier.padding(start = 20.dp, bottom = 8.dp),
            color = AppColors.TextSecondary,
        )
    }

    val emptyCustomFieldsItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Nenhum campo personalizado",
            modifier = Modifier.padding(start = 20.dp, bottom = 8.dp),
            color = AppColors.TextSecondary,
        )
    }

    /**
     * Has the same 24 dp height as menuListSpacer, but the two are separate values, so changing
     * one leaves the other as it is.
     */
    val fieldsListSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    val createButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Criar")
    }

    val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    val retryButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Tentar de novo")
    }

    /**
     * Small 12 sp secondary text with only a 4 dp start and top inset, so it sits closer to the
     * edge than the 20 dp-indented messages above.
     */
    val appTitleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "ACME",
            modifier = Modifier.padding(start = 4.dp, top = 4.dp),
            color = AppColors.TextSecondary,
            fontSize = 12.sp,
        )
    }

    val menuListSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    /**
     * Only this label uses the Danger color, which sets the irreversible choice apart from the
     * plain deleteCancelButtonLabel shown with it.
     */
    val deleteForeverButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            "Excluir para sempre",
            color = AppColors.Danger,
        )
    }

    val deleteCancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }
}
