/*
 * Renders one suggestion tile inside a lazy list: it picks the piece at index, shows its cover or
 * a type icon, and overlays a corner badge. The caller owns the selection set in selectedKeys. A
 * tile counts as selected when the piece's key is in that set, and a selected tile is dimmed to
 * 35% opacity.
 */
package app.chat.media

import ai.chat.AiImageUi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.albetro.feature.chat.AiPecaDaSugestao
import app.haptics.HapticFeedbackHelper
import image.CachedRemoteImage
import navigation.AppIcons
import app.pelverix.ui.PostoNavigation
import studio.CreativeStudioService
import theme.AppColors
import app.albetro.ui4.ClipModifiers

/**
 * Um item das sugestões. Imagens (e peças sem tipo) mostram a capa via
 * [CachedRemoteImage]; vídeo, áudio e os demais tipos mostram um ícone do tipo.
 * O ícone no canto mostra se a peça vai no envio.
 */
@Composable
fun LazyItemScope.AiSuggestionItem(
    index: Int,
    suggestions: List<AiPecaDaSugestao>,
    readOnly: Boolean,
    viewModel: HapticFeedbackHelper,
    selectedKeys: MutableState<Set<String>>,
) {
    // index must be a valid position in suggestions, or this lookup throws.
    val sugestao = suggestions[index]
    // A null key becomes an empty string, so every piece without a key shares one entry in the set
    // and shows the same selected state.
    val chave = sugestao.chave.orEmpty()
    // Reading selectedKeys.value during composition makes the tile recompose whenever the set is
    // replaced.
    val selecionado = selectedKeys.value.contains(chave)
    // The tile is a 72 dp rounded box. When readOnly is true, clicks are disabled but the badge
    // still reflects the selection.
    Box(
        modifier = Modifier
            .size(72.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(AppColors.surfaceAlt)
            .clickable(
                enabled = !readOnly,
                onClick = remember(
                    viewModel,
                    selectedKeys,
                    selecionado,
                    chave,
                ) {
                    // The handler built by ToggleSelectionAction is remembered and rebuilt only
                    // when the helper, the state holder, the selected flag or the key changes, so
                    // it always captures the current selecionado.
                    ToggleSelectionAction(
                        viewModel = viewModel,
                        selecionado = selecionado,
                        chave = chave,
                        selectedKeys = selectedKeys,
                    )
                },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null kind is drawn like "image", so untyped pieces try to show a cover.
        val kind = sugestao.kind
        if (kind == "image" || kind == null) {
            // A null url is passed to resolveImageUrl as an empty string. Selected covers fade to
            // alpha 0.35.
            CachedRemoteImage(
                url = AiImageUi.resolveImageUrl(sugestao.url.orEmpty()),
                contentDescription = sugestao.nome,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(10.dp))
                    .alpha(if (selecionado) 0.35f else 1f),
            )
        } else {
            // "video" and "audio" get their own icons, and any other non-null kind falls back to
            // the file icon. The icon dims the same way a cover does.
            Icon(
                when (kind) {
                    "video" -> CreativeStudioService.videoIcon()
                    "audio" -> Icons.Filled.Audiotrack
                    else -> AppIcons.fileIcon()
                },
                contentDescription = sugestao.nome,
                tint = AppColors.iconTint,
                modifier = Modifier
                    .size(28.dp)
                    .alpha(if (selecionado) 0.35f else 1f),
            )
        }
        // Check de seleção no canto.
        Icon(
            if (selecionado) ClipModifiers.includeBackIcon() else PostoNavigation.removeIcon(),
            contentDescription = if (selecionado) "Incluir de volta" else "Tirar do envio",
            tint = Color.White,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(3.dp)
                .size(18.dp)
                .clip(RoundedCornerShape(9.dp))
                .background(Color.Black.copy(alpha = 0.45f))
                .padding(2.dp),
        )
    }
}
