/*
 * Holds ready-made composable lambdas as fields of a singleton, so screens can hand the same
 * lambda instances to lazy-list item slots and to button content slots instead of writing new
 * lambdas at each call site. Lambdas with a LazyItemScope receiver are list entries, while those
 * with a RowScope receiver are button labels laid out in a row. The two progress rows pair a small
 * accent-colored spinner with a muted caption, and the card items take their bodies from
 * CreativeCardBodies. Every field is a val that reads only AppColors and constant strings, so the
 * lambdas keep no state and can be used in any order.
 */
package app.albetro.ui3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.ui4.CreativeCard
import app.albetro.ui4.DispatchPanel
import app.albetro.ui4.SectionHeader
import app.albetro.ui4.SectionSpacer
import app.albetro.ui4.StrategyForm
import theme.AppColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete

/** Shared list items and button labels used by the marketing and creative screens. */
object CreativeScreenItems {

    /**
     * Progress row shown while an ad is being built; it has no padding of its own, unlike
     * analyzingImageItem.
     */
    val buildingAdItem: @Composable LazyItemScope.() -> Unit = {
        Row(verticalAlignment = O0.b_2.j0) {
            // The 16.dp spinner is slightly larger than the 14.dp one in analyzingImageItem, so
            // the two progress rows do not match exactly.
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = AppColors.Accent,
                strokeWidth = 2.dp
            )
            // The 8.dp gap keeps the caption off the spinner, since Row otherwise places its
            // children touching.
            Spacer(Modifier.width(8.dp))
            Text(
                "Montando o anúncio — destino, público e textos…",
                color = AppColors.TextMuted,
                fontSize = 12.sp
            )
        }
    }

    /**
     * DispatchPanel gets a short title first and then a longer body that warns publishing can take
     * up to a minute.
     */
    val publishingItem: @Composable LazyItemScope.() -> Unit = {
        DispatchPanel(
            "Publicando na Meta…",
            "Monto campanha, público e copy e publico pausado. Leva até 1 minuto — aviso aqui quando terminar."
        )
    }

    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        SectionSpacer(6)
    }

    val strategyFormItem: @Composable LazyItemScope.() -> Unit = {
        StrategyForm(null)
    }

    /**
     * The RowScope receiver lets this label be passed directly as a button's content slot.
     */
    val adjustCapButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Ajustar o teto do piloto", fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }

    /**
     * This item and secondaryCardItem differ only in which body from CreativeCardBodies they pass
     * to CreativeCard.
     */
    val primaryCardItem: @Composable LazyItemScope.() -> Unit = {
        CreativeCard(content = CreativeCardBodies.primaryBody)
    }

    val secondaryCardItem: @Composable LazyItemScope.() -> Unit = {
        CreativeCard(content = CreativeCardBodies.secondaryBody)
    }

    /**
     * Carries its own 20.dp horizontal and 6.dp vertical padding, matching the horizontal inset of
     * clientPhotoNoteItem.
     */
    val analyzingImageItem: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
            verticalAlignment = O0.b_2.j0
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(14.dp),
                color = AppColors.Accent,
                strokeWidth = 2.dp
            )
            Spacer(Modifier.width(8.dp))
            Text(
                "Vendo o que tem nesta imagem…",
                color = AppColors.TextMuted,
                fontSize = 12.sp
            )
        }
    }

    val inThisImageHeaderItem: @Composable LazyItemScope.() -> Unit = {
        SectionHeader("Nesta imagem")
    }

    val clientPhotoNoteItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Peça feita com foto do cliente — fica só na conversa dele.",
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            color = AppColors.TextMuted,
            fontSize = 12.sp
        )
    }

    val shareOnHeaderItem: @Composable LazyItemScope.() -> Unit = {
        SectionHeader("Divulgar em")
    }

    val detailsHeaderItem: @Composable LazyItemScope.() -> Unit = {
        SectionHeader("Detalhes")
    }

    /**
     * Accent color at 12.sp styles undo as a light inline action, set apart from the
     * danger-colored delete labels.
     */
    val undoButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Desfazer", color = AppColors.Accent, fontSize = 12.sp)
    }

    /**
     * Plain delete label at the default font size; deleteWithIconButtonLabel is the variant with
     * an icon at 13.sp.
     */
    val deleteButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Excluir", color = AppColors.Danger)
    }

    /**
     * Renders the same text as cancelDialogButtonLabel, but as a separate instance, so restyling
     * one leaves the other unchanged.
     */
    val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    /**
     * The color is read once so the icon tint and the text share it; the icon has a null
     * contentDescription because the adjacent text already names the action.
     */
    val deleteWithIconButtonLabel: @Composable RowScope.() -> Unit = {
        val danger = AppColors.Danger
        Icon(Icons.Filled.Delete, contentDescription = null, modifier = Modifier.size(16.dp), tint = danger)
        Spacer(Modifier.width(4.dp))
        Text("Excluir", color = danger, fontSize = 13.sp)
    }

    /**
     * Shares its 17.sp bold TextPrimary title style with saveArtworkTitleItem.
     */
    val postToInstagramTitleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Postar no Instagram",
            color = AppColors.TextPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }

    val cancelDialogButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    val saveArtworkTitleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Salvar a peça",
            color = AppColors.TextPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }

    val noLinkedProductItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Sem produto vinculado — só é possível criar coleção.",
            color = AppColors.TextMuted,
            fontSize = 12.sp
        )
    }

    /**
     * Uppercase 11.sp semibold caption that labels a group, styled the same as
     * fromStudioLabelItem.
     */
    val generatedNowLabelItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "GERADAS AGORA",
            color = AppColors.TextMuted,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    val fromStudioLabelItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "DO ESTÚDIO",
            color = AppColors.TextMuted,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    /**
     * fillMaxWidth with 24.dp padding lets the empty-state message span the whole list width.
     */
    val emptyPromptLibraryItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Nenhum prompt na biblioteca ainda.",
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            color = AppColors.TextMuted,
            fontSize = 12.sp
        )
    }
}
