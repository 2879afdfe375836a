/*
 * Supplies the image-generation UI of a chat: a bottom sheet where a prompt is typed, and a status
 * row that follows the generation. Both read ChatViewModel.state through collectAsState, so they
 * recompose on every emission. The sheet hands the prompt to gerarImagem and then signals its
 * caller through onEnviada. The card maps the state's status to a spinner, a thumbnail or failure
 * text, or shows only a pending imageError whose OK button calls limparErroImagem. A speed icon
 * cached on first read and a boomApp accessor sit alongside.
 */
package app.albetro.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.BoomApp
import app.albetro.chat.ChatViewModel
import app.albetro.chat.ComposeFailure
import app.albetro.chat.RunFailure
import app.albetro.chat.RunIdState
import app.albetro.chat.RunReady
import app.albetro.support.imageModelOf
import theme.AppColors as BoomColors
import coil.compose.AsyncImage

/**
 * Built on first read and stored in the file-level cachedSpeed, so every later read returns the
 * same ImageVector.
 */
val speed: ImageVector
    get() {
        if (cachedSpeed != null) return cachedSpeed!!
        cachedSpeed = materialIcon(name = "Filled.Speed") {
            materialPath {
                moveTo(20.38f, 8.57f)
                lineToRelative(-1.23f, 1.85f)
                arcToRelative(8f, 8f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.22f, 7.58f)
                lineTo(5.07f, 18.0f)
                arcTo(8f, 8f, 0f, isMoreThanHalf = false, isPositiveArc = true, 15.58f, 6.85f)
                lineToRelative(1.85f, -1.23f)
                arcTo(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.35f, 19.0f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.72f, 1.0f)
                horizontalLineToRelative(13.85f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.74f, -1.0f)
                arcToRelative(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.27f, -10.44f)
                close()
                moveTo(10.59f, 15.41f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.83f, 0f)
                lineToRelative(5.66f, -8.49f)
                lineToRelative(-8.49f, 5.66f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, 2.83f)
                close()
            }
        }
        return cachedSpeed!!
    }

/**
 * Both callbacks belong to the caller. onFechar handles dismissal by swipe or scrim tap, and
 * onEnviada runs right after a send, so the caller decides whether the sheet stays shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("FunctionName")
@Composable
internal fun ShowImageShareSheet(
    viewModel: ChatViewModel,
    paraQuem: String,
    onFechar: () -> Unit,
    onEnviada: () -> Unit,
) {

    val estadoComExtras by viewModel.state.collectAsState()
    // skipPartiallyExpanded = true makes the sheet open at full height, with no half-expanded
    // stop.
    val estadoCampo = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // O texto digitado recomeça vazio a cada troca de conversa
    val texto = remember(estadoComExtras.chatId) { mutableStateOf("") }

    // ModalBottomSheet stays on screen as long as it is in composition, so closing it depends on
    // the caller reacting to onFechar or onEnviada.
    ModalBottomSheet(
        onDismissRequest = onFechar,
        sheetState = estadoCampo,
        containerColor = BoomColors.Surface,
    ) {
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
            Text(
                text = "Gerar imagem para $paraQuem",
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                TextField(
                    value = texto.value,
                    onValueChange = { texto.value = it },
                    modifier = Modifier.weight(1f),
                )

                // Sends the text exactly as typed, even an empty string, and only then notifies
                // the caller. The field is not cleared here, so its content stays until the chat
                // id changes.
                TextButton(onClick = {
                    viewModel.gerarImagem(texto.value)
                    onEnviada()
                }) {
                    Text("Enviar")
                }
            }
        }
    }
}

/**
 * Depending on status and imageError, composes nothing, an error row, or a clickable status row.
 */
@Suppress("FunctionName")
@Composable
internal fun ShowGeneratedImageCard(viewModel: ChatViewModel, paraQuem: String, onAbrir: () -> Unit) {

    val estado by viewModel.state.collectAsState()
    // A local val can be smart-cast by the is-checks below, which a property read through the
    // delegated estado may not allow.
    val geracao = estado.status

    // Sem geração em curso: mostra só o erro pendente, se houver
    if (geracao is ComposeFailure || (geracao is RunIdState && geracao.runId == null)) {
        // If there is no error, this branch composes nothing at all.
        val erro = estado.imageError
        if (erro != null) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(BoomColors.Surface)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = erro,
                    modifier = Modifier.weight(1f),
                    color = BoomColors.Error,
                    fontSize = 12.sp,
                )
                // Clearing the error in the view model removes this row once the updated state is
                // collected.
                TextButton(onClick = { viewModel.limparErroImagem() }) {
                    Text("OK")
                }
            }
        }
        return
    }

    // Reaching this point with a RunIdState means its runId is non-null, because the null case
    // already returned above.
    val emAndamento = geracao is RunIdState

    val texto = when (geracao) {
        is RunIdState -> "Gerando imagem para $paraQuem…"
        is RunReady -> "Imagem pronta para $paraQuem — ainda não enviada"
        is RunFailure -> "A imagem para $paraQuem não foi gerada"
        is ComposeFailure -> return
    }

    // In every state shown here, including in progress and failure, tapping anywhere on the row
    // calls onAbrir.
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(BoomColors.Surface)
            .clickable(onClickLabel = "Abrir a imagem gerada", onClick = { onAbrir() })
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // RunFailure gets no leading visual, but the spacer below still adds its 10 dp gap.
        if (emAndamento) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
            )
        } else if (geracao is RunReady) {
            // Crop fills the 36 dp square, trimming whatever part of the image does not fit that
            // shape.
            AsyncImage(
                model = imageModelOf(geracao.url),
                contentDescription = "Imagem gerada",
                modifier = Modifier.size(36.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(BoomColors.Thumbnail),
                contentScale = ContentScale.Crop,
            )
        }

        Spacer(Modifier.width(10.dp))

        // weight(1f) takes all the width left in the row, which pushes "Ver" to the trailing edge.
        // Only RunFailure uses the error colour.
        Text(
            text = texto,
            modifier = Modifier.weight(1f),
            color = if (geracao is RunFailure) BoomColors.Error else BoomColors.TextSecondary,
            fontSize = 13.sp,
        )

        // "Ver" is plain text rather than a button, so taps on it reach the row's own click
        // handler.
        Text(
            text = "Ver",
            color = BoomColors.Accent,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Shortcut to BoomApp.instance.
 */
fun boomApp(): BoomApp = BoomApp.instance

/**
 * Null until speed is first read. From then on, speed stores its icon here and reuses it.
 */
private var cachedSpeed: ImageVector? = null
