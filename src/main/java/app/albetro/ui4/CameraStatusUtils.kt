/*
 * Stateless helpers that normalize tags, split delimited text, map a status to a theme colour and
 * message, and pick a camera id by lens facing.
 */
package app.albetro.ui4

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.compose.ui.graphics.Color
import theme.AppColors
import java.util.Locale

object CameraStatusUtils {
    /** Normaliza tag: usa o texto entre '<' e '>' se houver, com trim e lowercase. */
    fun normalizeTag(s: String): String {
        // Example: "x <Foo> y" gives "foo"; without '<' the whole string is used, and with '<' but
        // no '>' everything after '<' is kept.
        val inner = s.substringAfter('<', "").substringBefore('>').takeIf { it.isNotBlank() }
        return (inner ?: s).trim().lowercase(Locale.ROOT)
    }

    /**
     * Matching is exact and case-sensitive, so "Good" takes the else branch here and in
     * statusMessage.
     */
    fun statusColor(status: String): Color = when (status) {
        "poor" -> AppColors.Danger; "good" -> AppColors.Success; "fair" -> AppColors.Warning; else -> AppColors.TextSecondary
    }

    fun statusMessage(status: String): String = when (status) {
        "poor" -> "máquina incompleta"; "good" -> "máquina montada"; "fair" -> "falta afinar"; else -> "ainda não dá para medir"
    }

    /**
     * Comma, semicolon and newline all split; pieces are trimmed and empties dropped, so "a, b;;c"
     * gives [a, b, c] and null gives an empty list.
     */
    fun splitToList(s: String?): ArrayList<String> =
        (s ?: "").split(",", ";", "\n").map { it.trim() }.filterTo(ArrayList()) { it.isNotEmpty() }

    /**
     * Com as câmeras "0" e "1" presentes, devolve o id da que pode ser ignorada
     * quando a outra já é a do lado pedido; senão devolve null.
     */
    @Throws(CameraAccessExceptionCompat::class)
    fun findCameraIdByFacing(cameraManager: CameraManagerCompat, facing: Int?, list: List<String>): String? {
        if (facing == null) return null
        // Characteristics are read only when both ids are listed; e.g. facing BACK with camera "0"
        // facing back returns "1", else null.
        if (list.contains("0") && list.contains("1")) {
            return if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                if (cameraManager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING) as Int == CameraCharacteristics.LENS_FACING_BACK) "1" else null
            } else if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                if (cameraManager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING) as Int == CameraCharacteristics.LENS_FACING_FRONT) "0" else null
            } else null
        }
        return null
    }
}
