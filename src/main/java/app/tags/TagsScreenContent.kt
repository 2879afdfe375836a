package app.tags

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.promo.textSize
import app.icons.tagIcon
import app.text.TextWeight
import theme.AppColors

/**
 * Conteúdos das telas de Tags: a dica de reordenação e os textos dos botões
 * (Criar tag, Criar, Salvar, Cancelar).
 */
class TagsScreenContent(private val id: Int) {

    // Dica: as 2 primeiras tags viram chips visíveis; toque em Reordenar e use as setas.
    @Composable
    fun LazyItemScope.Content() {
        Text(
            "As 2 primeiras tags aparecem como chips visíveis nos chats. Toque " +
                "em \"Reordenar\" e use as setas para mudar a prioridade.",
            Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
            color = AppColors.TextMuted,
            fontSize = textSize(12)
        )
    }

    @Composable
    fun RowScope.Content() {
        // Ids 1 to 3 map to create-tag, create and save. Id 0, id 4 and any other id render
        // "Cancelar".
        when (id) {
            // Ícone + "Criar tag".
            1 -> {Icon(tagIcon(), null); Spacer(Modifier.width(6.dp)); Text("Criar tag")}
            3 -> Text("Salvar")
            // Only "Criar" uses the primary color and the emphasis weight.
            2 -> Text("Criar", color = AppColors.Primary, fontWeight = TextWeight.Emphasis)
            else -> Text("Cancelar")
        }
    }

    companion object {
        /**
         * helpText only fits the LazyItemScope content. In a row, id 0 would render "Cancelar".
         * New ids must match the branches in RowScope.Content.
         */
        val helpText = TagsScreenContent(0); val createTagButton = TagsScreenContent(1)
        val createButton = TagsScreenContent(2)
        val saveButton = TagsScreenContent(3)
        val cancelButton = TagsScreenContent(4)
    }
}
