package app.returns.ui

import C0.e0_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.albetro.core.net.PorQueFalhou
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Re-encodes each picked image as JPEG and uploads it, appending the returned
 * URLs to [photosState]; a failed upload sets [errorState] and the loop goes on.
 */
suspend fun uploadPhotos(
  uris: List<Uri>,
  context: Context,
  uploading: e0_2<Boolean>,
  errorState: e0_2<String?>,
  photosState: e0_2<List<String>>
) {
  // uploading stays true for the whole batch. An empty list sets it to true and then false at
  // once.
  uploading.value = true
  errorState.value = null
  uris.forEach<Uri> { uri ->
    val jpeg: ByteArray = readJpeg(context, uri) ?: return@forEach
    // Uploads run one at a time in list order. Each failure overwrites errorState, so only the
    // last message remains.
    runCatching {
      withContext(Dispatchers.IO, UploadFileCoroutine("inspection.jpg", jpeg)) as String
    }.fold({ url ->
      photosState.value = photosState.value + url
    }, { throwable ->
      errorState.value = PorQueFalhou.descrever(throwable, "enviar a foto")
    })
  }
  uploading.value = false
}

// Returns null when the image cannot be opened or decoded.
private fun readJpeg(context: Context, uri: Uri): ByteArray? = try {
  context.contentResolver.openInputStream(uri)?.use { stream ->
    BitmapFactory.decodeStream(stream)?.let { bmp ->
      ByteArrayOutputStream().use { out ->
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, out)
        out.toByteArray()
      }
    }
  }
} catch (_: Throwable) {
  null
}
