package I5

import android.net.Uri
import android.widget.VideoView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.viewinterop.AndroidView
import app.origin.ApiConfig

/**
 * The live stream player: b(source, modifier) plays the stream at source (a path on the server, or a
 * full address) in a VideoView, starting as soon as it is shown.
 */
object c6_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(source: String?, modifier: Any?, composer: Composer, changed: Int) {
        val url = if (source != null && source.startsWith("/")) ApiConfig.BASE_URL + source else source
        val content: @Composable () -> Unit = {
            AndroidView(
                factory = { context -> VideoView(context) },
                modifier = y0.mod(modifier),
                update = { view ->
                    if (url != null && view.tag != url) {
                        view.tag = url
                        view.setVideoURI(Uri.parse(url))
                        view.setOnPreparedListener { it.isLooping = true }
                        view.start()
                    }
                },
                onRelease = { view -> view.stopPlayback() },
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
