/*
 * Builds the note row: a text field, a camera button, a gallery button and a send button. Both
 * photo paths end in a byte array handed to onPhotoCaptured or onPhotoSelected. The caller owns
 * the note text through note and onNoteChange, and it owns the upload too. The caller reports the
 * upload through isUploadingPhoto, which swaps both photo buttons for a spinner, while
 * isActionBusy disables every button.
 */
package app.pelverix.ui

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.io.ByteArrayOutputStream

/**
 * A nota da OP: o texto e o envio, a foto tirada na hora e a imagem escolhida na galeria (as duas
 * seguem como JPEG/bytes).
 */
@Composable
fun NoteInput(
    note:             String,
    onNoteChange:     (String) -> Unit,
    isActionBusy:     Boolean,
    isUploadingPhoto: Boolean,
    onSend:           () -> Unit,
    onPhotoCaptured:  (ByteArray) -> Unit,
    onPhotoSelected:  (ByteArray) -> Unit,
) {
    // Captured here because the gallery callback needs the content resolver later, outside
    // composition.
    val context = LocalContext.current
    // TakePicturePreview delivers a small in-memory Bitmap, or null when the user cancels, in
    // which case nothing is reported.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap: Bitmap? ->
        if (bitmap != null) {
            val out = ByteArrayOutputStream()
            // Re-encodes at JPEG quality 85 into memory, so onPhotoCaptured receives JPEG bytes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
            onPhotoCaptured(out.toByteArray())
        }
    }
    // The picked file is read whole into memory and passed on without re-encoding. A cancelled
    // pick (null Uri) reports nothing, and so does a stream that cannot be opened.
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val bytes = uri?.let { context.contentResolver.openInputStream(it)?.use { s -> s.readBytes() } }
        if (bytes != null) onPhotoSelected(bytes)
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value         = note,
            onValueChange = onNoteChange,
            modifier      = Modifier.weight(1f),
            placeholder   = { Text("Nota para a OP") },
        )
        if (isUploadingPhoto) {
            CircularProgressIndicator(Modifier.padding(8.dp).size(24.dp))
        } else {
            // TakePicturePreview takes no input, hence the null.
            IconButton(onClick = { camera.launch(null) }, enabled = !isActionBusy) {
                Icon(Icons.Filled.PhotoCamera, contentDescription = "Tirar foto")
            }
            IconButton(onClick = { gallery.launch("image/*") }, enabled = !isActionBusy) {
                Icon(Icons.Filled.Image, contentDescription = "Escolher imagem")
            }
        }
        // Send stays visible during a photo upload. It needs only a non-blank note and no busy
        // action.
        IconButton(onClick = onSend, enabled = !isActionBusy && note.isNotBlank()) {
            Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Enviar")
        }
    }
}
