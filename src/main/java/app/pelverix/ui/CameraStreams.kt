/*
 * Picks how a camera's live video is shown: either a reason text (NotLiveReason) shown instead of
 * video, or a relative HLS playlist path (PlayPath) built from the camera id. The unavailability
 * flag is checked first, then the liveVia value. It also builds the Material "Filled.Link" icon on
 * first use and caches it.
 */
package app.pelverix.ui

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector
import app.albetro.feature.cameras.Camera
import app.albetro.production.SemAoVivo as NotLiveReason
import app.albetro.production.Toca as PlayPath
import ui.PlaybackResult

internal fun liveStreamSource(camera: Camera): PlaybackResult {
    // Only an explicit true blocks live video; a null flag falls through to the liveVia routing. A
    // null or unlisted reason gets the generic no-signal text.
    if (camera.liveUnavailable == true) return NotLiveReason(
        when (camera.liveUnavailableReason) {
            "sem_infra_de_video" -> "Vídeo ao vivo indisponível neste ambiente"
            "video_no_pc" -> "Ao vivo pelo PC da loja"
            "video_desligado" -> "Ao vivo desligado nesta câmera"
            else -> "Sem sinal ao vivo"
        },
    )

    // Any liveVia other than the two listed values, null included, uses the default playlist; for
    // example, id 7 gives /api/production/cameras/7/stream.m3u8.
    return when (camera.liveVia) {
        "pc-hls" -> {
            PlayPath("/api/production/cameras/${camera.id}/pc-hls/index.m3u8")
        }

        "pc-webrtc" -> {
            // This value yields a reason instead of a path, so such cameras never get a playable
            // source here.
            NotLiveReason("Ao vivo só pela web nesta câmera")
        }

        else -> PlayPath("/api/production/cameras/${camera.id}/stream.m3u8")
    }
}

private var linkIconCache: ImageVector? = null

/**
 * The first call builds the vector and stores it in linkIconCache; later calls return that same
 * instance.
 */
internal fun linkIcon(): ImageVector =
    linkIconCache ?: materialIcon(name = "Filled.Link") {
        materialPath { moveTo(3.9f, 12.0f); curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f); horizontalLineToRelative(4.0f); lineTo(11.0f, 7.0f); lineTo(7.0f, 7.0f); curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f); reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f); horizontalLineToRelative(4.0f); verticalLineToRelative(-1.9f); lineTo(7.0f, 15.1f); curveToRelative(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f); close(); moveTo(8.0f, 13.0f); horizontalLineToRelative(8.0f); verticalLineToRelative(-2.0f); lineTo(8.0f, 11.0f); verticalLineToRelative(2.0f); close(); moveTo(17.0f, 7.0f); horizontalLineToRelative(-4.0f); verticalLineToRelative(1.9f); horizontalLineToRelative(4.0f); curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f); reflectiveCurveToRelative(-1.39f, 3.1f, -3.1f, 3.1f); horizontalLineToRelative(-4.0f); lineTo(13.0f, 17.0f); horizontalLineToRelative(4.0f); curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f); reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f); close() }
    }.also { linkIconCache = it }
