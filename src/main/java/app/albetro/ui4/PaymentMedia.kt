/*
 * Shows payment media images whose URLs may need signing, and picks the URL in steps. A non-blank
 * token makes PaymentMediaImage try that variant URL first. Otherwise it asks the shared
 * scheduler's cache for a signed URL and signs in the background on a miss. Errors go back to the
 * scheduler along with the step state, and any change to that state re-keys the URL.
 * PaymentMediaHelpers offers a cache-only URL lookup and a width-constraint calculation.
 */
package app.albetro.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import app.albetro.core.media.Degrau
import app.media.MediaConstants
import app.media.MediaUrls
import app.albetro.core.media.RotaPublica
import app.ui.image.TextLabel
import coil.compose.AsyncImage
import coil.memory.MemoryCache
import coil.request.ImageRequest
import kotlin.math.ceil
import kotlin.math.roundToInt

@Composable
fun PaymentMediaImage(
    rawUrl: String,
    contentDescription: String,
    modifier: Modifier,
    token: String? = null,
    contentScale: ContentScale,
) {
    val cache = MediaConstants.scheduler
    // path is null for URLs that are not private media; those go straight to the resolved fallback
    // URL.
    val path = remember(rawUrl) { MediaUrlUtils.extractPrivateMediaPath(rawUrl) }
    val fallbackUrl = remember(rawUrl) { MediaUrls.resolveUrl(rawUrl) }
    // A given variant URL is tried first; otherwise the batch signer's cache is consulted
    val degrauState = remember(token, rawUrl) {
        // The step is reset whenever token or rawUrl changes.
        mutableStateOf(if (!token.isNullOrBlank()) Degrau.VARIANTE else Degrau.LOTE)
    }
    // Keyed on the step, so changing degrauState rebuilds the starting URL for the new step.
    val urlState = remember(token, rawUrl, degrauState.value) {
        val initialUrl = when (degrauState.value) {
            Degrau.VARIANTE -> token ?: fallbackUrl
            Degrau.LOTE -> if (path != null) {
                // A cached TextLabel gives the signed URL, and RotaPublica means the plain URL
                // serves. null means nothing is cached yet, which starts the signing effect below.
                when (val resposta = cache.daCache(path)) {
                    is TextLabel -> resposta.url
                    RotaPublica -> fallbackUrl
                    null -> null
                }
            } else {
                fallbackUrl
            }
            else -> fallbackUrl
        }
        mutableStateOf(initialUrl)
    }
    // Not cached yet: resolve the signed URL in the background
    if (urlState.value == null && path != null) {
        // When signing returns null, the fallback URL is used, so the image still loads.
        LaunchedEffect(path, degrauState.value) {
            urlState.value = cache.assinar(path) ?: fallbackUrl
        }
    }
    // Nothing is drawn until a URL exists.
    val url = urlState.value ?: return
    val ctx = LocalContext.current
    // Variant images get their own "#v800" key, so they never share memory or disk cache entries
    // with the base image of the same path.
    val cacheKey = path?.let { if (degrauState.value == Degrau.VARIANTE) "midia:$it#v800" else "midia:$it" }
    val request = remember(url, cacheKey) {
        ImageRequest.Builder(ctx).data(url).apply {
            if (cacheKey != null) {
                memoryCacheKey(MemoryCache.Key(cacheKey))
                diskCacheKey(cacheKey)
            }
        }.build()
    }
    // aoFalhar gets the mutable degrauState, which lets an error move the image to another step.
    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier,
        onError = { cache.aoFalhar(url, fallbackUrl, path, degrauState) },
        contentScale = contentScale,
    )
}

object PaymentMediaHelpers {
    /**
     * This lookup never signs: a cache miss or a RotaPublica result both fall back to the plain
     * resolved URL.
     */
    fun resolveMediaUrl(url: String): String {
        val path = MediaUrlUtils.extractPrivateMediaPath(url)
        val resolved = path?.let { MediaConstants.scheduler.daCache(it) }
        return (resolved as? TextLabel)?.url ?: MediaUrls.resolveUrl(url)
    }

    fun scaledConstraints(
        key: Constraints,
        highQuality: Boolean,
        sdk: TextOverflow,
        scale: Float
    ): Constraints {
        // The incoming max width is only used when highQuality is set or sdk is Ellipsis, and only
        // if that width is bounded; otherwise there is no upper limit.
        val boundedWidth =
            if ((highQuality || sdk == TextOverflow.Ellipsis) && key.hasBoundedWidth) key.maxWidth else Int.MAX_VALUE
        // A fixed width (minWidth equal to the bound) is kept as it is.
        val width = if (key.minWidth == boundedWidth) {
            boundedWidth
        } else {
            // scale is rounded up and clamped between minWidth and the bound; for example 120.3
            // with minWidth 0 and a bound of 100 gives 100.
            ceil(scale).roundToInt().coerceIn(key.minWidth, boundedWidth)
        }
        return Constraints.fitPrioritizingWidth(
            minWidth = 0,
            maxWidth = width,
            minHeight = 0,
            maxHeight = key.maxHeight
        )
    }
}
