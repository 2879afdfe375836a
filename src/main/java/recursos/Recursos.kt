package recursos

import android.graphics.Bitmap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.GridView
import androidx.compose.material.icons.outlined.Inbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/* Parts that PegarMaterialScreen (telas/RequisicaoScreensKt.kt) calls here, written from its calls. */

fun iconeDeGrade(): ImageVector = Icons.Outlined.GridView

fun iconeDeVazio(): ImageVector = Icons.Outlined.Inbox

/** A câmera do aparelho: launch(null) tira uma foto, que chega a onFoto (null se desistiu). */
@Composable
fun rememberLauncherDaCamera(onFoto: (Bitmap?) -> Unit): ManagedActivityResultLauncher<Void?, Bitmap?> =
    rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview(), onFoto)
