/*
 * Shows a chat image that opens full screen on tap and, on long press, offers a menu to view, save
 * to the gallery, share, or ask the AI about it. The raw address is resolved once per rawUrl, and
 * that resolved form is used for display, download and sharing. Saving and sharing run in the
 * composition's coroutine scope: bytes are fetched on the IO dispatcher, written to MediaStore or
 * the cache, and the user is told the outcome on the main thread. Asking the AI opens a dialog
 * whose confirm button posts an execute action with auto-send on.
 */
package ai.chat

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import coil.compose.AsyncImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import theme.AppColors
import java.io.File

/* ------------------------------------------------------------------ */
/*  Preview fullscreen da imagem.                                      */
/* ------------------------------------------------------------------ */
@Composable
private fun ShowPreviewDialog(url: String, onDismiss: () -> Unit) {

    // Turning off the platform default width lets the dialog span the whole screen instead of the
    // usual centered dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {

        // The clickable box covers the full screen, so a tap anywhere on the black backdrop or on
        // the image closes the preview.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .clickable(onClick = onDismiss)
        ) {
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
/* ------------------------------------------------------------------ */
/*  Item do menu de ações da imagem.                                   */
/* ------------------------------------------------------------------ */
@Composable
private fun ImageCard(
    imageUrl: String,
    painter: Painter,
    onClick: () -> Unit,
) {
    // The first argument is shown as the item's text, so callers pass the menu label there rather
    // than an address.
    DropdownMenuItem(
        text = { Text(imageUrl) },
        onClick = onClick,
        leadingIcon = { Icon(painter, contentDescription = null) },
    )
}
/* ------------------------------------------------------------------ */
/*  Imagem do chat: toque amplia, toque longo abre o menu de ações.    */
/* ------------------------------------------------------------------ */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageAttachment(
    rawUrl: String,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on rawUrl so the address is recomputed only when the attachment changes, not on every
    // recomposition.
    val url = remember(rawUrl) { resolveImageUrl(rawUrl) }
    var menuExpanded by remember { mutableStateOf(false) }
    var showPreview by remember { mutableStateOf(false) }
    var showPrompt by remember { mutableStateOf(false) }

    Box {
        // A tap opens the preview and a long press opens the menu; the placeholder background
        // shows while Coil loads or if loading fails.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12))
                .background(AppColors.ImagePlaceholder)
                .combinedClickable(
                    onLongClick = { menuExpanded = true },
                    onClick = { showPreview = true },
                ),
            contentScale = ContentScale.Crop,
        )
        DropdownMenu(
            expanded = menuExpanded,
            onDismissRequest = { menuExpanded = false },
        ) {
            ImageCard("Ver imagem", rememberVectorPainter(Icons.Default.Search)) {
                menuExpanded = false
                showPreview = true
            }
            ImageCard("Salvar na galeria", rememberVectorPainter(Icons.Default.Add)) {
                menuExpanded = false
                // The download runs in the composition's scope, so it is cancelled if this
                // attachment leaves the composition before it finishes.
                scope.launch { fetchAndStoreImage(context, url) }
            }
            ImageCard("Compartilhar", rememberVectorPainter(Icons.Default.Share)) {
                menuExpanded = false
                scope.launch { shareImageFromUrl(context, url) }
            }
            ImageCard("Perguntar à IA", rememberVectorPainter(Icons.Default.Edit)) {
                menuExpanded = false
                showPrompt = true
            }
        }
    }
    if (showPreview) {
        ShowPreviewDialog(url) { showPreview = false }
    }
    if (showPrompt) {
        // The dialog gets both forms: the raw value is passed to promptLabels, while the resolved
        // one is used only for the preview image.
        PromptTextField(rawUrl, url) { showPrompt = false }
    }
}
@Composable
private fun PromptTextField(
    imageUrl: String,
    previewUrl: String,
    onDismiss: () -> Unit,
) {
    // The typed text resets to empty whenever the dialog is opened for a different image.
    var prompt by remember(imageUrl) { mutableStateOf("") }
    // Recomputed whenever prompt or imageUrl changes; the time bucket is the current milliseconds
    // modulo one million, so 1_700_000_123_456 gives 123_456, and it is read only at those
    // moments.
    val suggestions = remember(prompt, imageUrl) {
        PromptValidator.promptLabels(
            baseMessage = imageUrl,
            historyBucket = System.currentTimeMillis() % 1_000_000L,
            currentText = prompt,
        )
    }
    // Confirming posts suggestions.texto with auto-send on and then closes the dialog; a blank
    // texto is dropped by postExecuteAction.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                postExecuteAction(suggestions.texto, true)
                onDismiss()
            }) { Text("Enviar") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancelar") }
        },
        title = { Text("Perguntar sobre a imagem") },
        text = {
            Column {
                AsyncImage(
                    model = previewUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = prompt,
                    onValueChange = { prompt = it },
                )
            }
        },
    )
}

/**
 * A single shared client serves every image download in this file.
 */
private val emptyBody = OkHttpClient()

/** Baixa os bytes da imagem; devolve `null` se não conseguir ler nada. */
private suspend fun downloadImageBytes(url: String): ByteArray? = withContext(Dispatchers.IO) {
    // Any exception during the call, as well as an unsuccessful status or an absent body, ends in
    // null; use closes the response either way.
    runCatching {
        emptyBody.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.bytes() else null
        }
    }.getOrNull()
}

/** Grava os bytes como JPEG na galeria; devolve se deu certo. */
private fun saveImageToGallery(context: Context, bytes: ByteArray): Boolean = runCatching {
    // The display name carries the current milliseconds, so saves made in different milliseconds
    // get different names.
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "imagem_${System.currentTimeMillis()}.jpg")
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH exists only from Android Q onward; older versions get no folder hint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
    }
    // A null insert result means MediaStore refused the entry, which counts as failure.
    val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        ?: return@runCatching false
    // Success requires that the output stream could be opened; any exception while writing is
    // turned into false by getOrDefault.
    context.contentResolver.openOutputStream(uri)?.use { it.write(bytes) } != null
}.getOrDefault(false)

/** Grava os bytes no cache do app e devolve uma `Uri` compartilhável. */
private fun saveImageToCache(context: Context, bytes: ByteArray): Uri? = runCatching {
    // A fixed file name means each share overwrites the previous cached image.
    val file = File(context.cacheDir, "imagem_compartilhada.jpg")
    file.writeBytes(bytes)
    // FileProvider throws if no provider with this authority covers the cache directory;
    // runCatching turns that into a null Uri.
    FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
}.getOrNull()

/**
 * Baixa uma imagem (qualquer URL) e salva na galeria, avisando o
 * resultado ao usuário.
 */
private suspend fun fetchAndStoreImage(
    context: Context,
    url: String,
) {
    val bytes = downloadImageBytes(url)
    // Toasts must be shown on the main thread, so the failure notice switches there before the
    // early return below.
    withContext(Dispatchers.Main) {
        if (bytes == null) {
            Toast.makeText(context, "Não foi possível baixar a imagem.", Toast.LENGTH_SHORT).show()
        }
    }
    if (bytes == null) return
    // Writing to MediaStore is blocking I/O, so it runs on the IO dispatcher; the result then
    // picks which message the toast shows.
    val saved = withContext(Dispatchers.IO) { saveImageToGallery(context, bytes) }
    withContext(Dispatchers.Main) {
        Toast.makeText(
            context,
            if (saved) "Imagem salva na galeria." else "Não foi possível salvar a imagem.",
            Toast.LENGTH_SHORT,
        ).show()
    }
}

/**
 * Baixa uma imagem, salva no cache do app e abre o compartilhamento
 * com a `Uri` gerada.
 */
private suspend fun shareImageFromUrl(
    context: Context,
    url: String,
) {
    val bytes = downloadImageBytes(url)
    if (bytes == null) {
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "Não foi possível baixar a imagem.", Toast.LENGTH_SHORT).show()
        }
        return
    }
    // If caching fails the Uri is null and nothing further happens, with no message to the user.
    val uri = withContext(Dispatchers.IO) { saveImageToCache(context, bytes) }
    if (uri != null) {
        withContext(Dispatchers.Main) {
            // The read-permission flag lets the receiving app open the content Uri from the
            // FileProvider.
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/jpeg"
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // NEW_TASK lets startActivity succeed even when the context is not an Activity.
            context.startActivity(
                Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}

/**
 * Quando a URL devolvida pelo backend é caminho relativo
 * (`/api/media/signed?...`), o app precisa acrescentar o domínio.
 */
fun resolveImageUrl(url: String): String =
    if (url.startsWith("http", ignoreCase = true) ||
        url.startsWith("data:", ignoreCase = true)) url
            else if (url.startsWith("/")) "https://app.example".trimEnd('/') + url
                else url
