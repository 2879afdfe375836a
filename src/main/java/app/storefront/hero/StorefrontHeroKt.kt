/*
 * Renders a storefront hero section in Compose from a map of section props. renderSection first
 * lays the non-null props of the first media item over the section props. It then maps the active
 * inline-edit path to a key of that merged map and builds a new render context. Finally it picks a
 * newsletter, countdown, split or plain hero renderer, in that priority. renderHero reads display
 * settings with defaults and stacks a background image or placeholder, a veil, a video badge, the
 * text column and slide dots inside one Box, in drawing order.
 */
package app.storefront.hero

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.edit.EditLambda
import app.albetro.icons.BackgroundImageIcon
import app.albetro.promo.CountdownBanner
import app.albetro.promo.EditableText
import app.albetro.promo.NewsletterBanner
import app.albetro.promo.PlayIcon
import app.albetro.promo.SplitBanner
import app.albetro.promo.getBoolean
import app.albetro.promo.getInt
import app.albetro.promo.getList
import app.albetro.promo.getString
import app.albetro.promo.parseAspectRatio
import app.albetro.promo.sectionHeight
import app.albetro.ui2.ScreenLambda2
import app.storefront2.InlineEditContext
import app.storefront2.SectionRenderContext
import coil3.compose.AsyncImage

/**
 * Keys that renderSection treats as belonging to the first media item. An active edit path equal
 * to one of these is not passed through unprefixed. The set is also handed to both edit lambdas.
 */
public val heroKeys: Set<String> =
    setOf(
        "imageUrl",
        "videoUrl",
        "posterUrl",
        "label",
        "title",
        "subtitle",
        "ctaLabel",
        "link",
        "countdownEnabled",
        "targetDate",
        "expiredText",
        "newsletterEnabled",
        "actionUrl",
        "nlCtaLabel",
    )

/**
 * slideCount only controls the dot row. All other content comes from h.props, with a default for
 * every missing key.
 */
@Composable
public fun renderHero(h: SectionRenderContext, slideCount: Int) {
    val p = h.props
    val videoUrl = getString("videoUrl", "", p)
    val hasVideo = videoUrl.isNotBlank()
    // With a video the poster image is shown as the background.
    val imageUrl = getString(if (hasVideo) "posterUrl" else "imageUrl", "", p)
    val aspectRaw = getString("aspectRatio", "16/9", p)
    // The "100vh" setting maps to a fixed 0.66f. Any other string, default "16/9", goes through
    // parseAspectRatio, and the result is passed with the props to sectionHeight.
    val heightDp = if (aspectRaw == "100vh") 0.66f else parseAspectRatio(aspectRaw)
    val veilStyle = getString("veilStyle", "local", p)
    // Veil "none" forces 0. Otherwise overlayOpacity (default 40) is clamped to 0 to 100 and
    // scaled, so 40 gives 0.4, 150 gives 1.0 and -5 gives 0.
    val opacity = if (veilStyle == "none") 0f else getInt(40, "overlayOpacity", p).coerceIn(0, 100) / 100f
    val textPos = getString("textPosition", "center", p)
    // Unrecognised textPosition and textAlign values fall back to centre. tAlign mirrors
    // hAlignment so text wraps on the same side the column aligns to.
    val vAlignment = when (textPos) { "top" -> Arrangement.Top; "bottom" -> Arrangement.Bottom; else -> Arrangement.Center }
    val textAlign = getString("textAlign", "center", p)
    val hAlignment = when (textAlign) { "left" -> Alignment.Start; "right" -> Alignment.End; else -> Alignment.CenterHorizontally }
    val tAlign = when (textAlign) { "left" -> TextAlign.Start; "right" -> TextAlign.End; else -> TextAlign.Center }
    val label = getString("label", "", p)
    val title = getString("title", "", p)
    val subtitle = getString("subtitle", "", p)
    val ctaLabel = getString("ctaLabel", "", p)
    // The fill colour shows wherever no image covers the box: dark when a video is set, light
    // beige otherwise.
    Box(
        Modifier.fillMaxWidth()
            .sectionHeight(p, heightDp)
            .background(Color(if (hasVideo) 0xFF1D1D1D else 0xFFE8E2DA)),
    ) {
        // An image wins when present. The placeholder appears only when there is neither an image
        // nor a video, so a video without a poster shows just the dark fill.
        if (imageUrl.isNotBlank()) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        } else if (!hasVideo) {
            // Placeholder shown while no background image is set.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(BackgroundImageIcon, contentDescription = null, tint = Color(0xFFB0A090))
                    Text("Adicione uma imagem de fundo", color = Color(0xFF9A8E7E), fontSize = 11.sp)
                }
            }
        }
        when {
            // The gradient runs from transparent at the top to black at the bottom, with alpha at
            // least 0.35. An opacity of 0.4 stays 0.4, while 0 or 0.2 becomes 0.35, so a gradient
            // is always visible.
            veilStyle == "gradient" -> {
                Box(
                    Modifier.fillMaxSize().background(
                        Brush.verticalGradient(
                            listOf(Color.Transparent, Color.Black.copy(alpha = opacity.coerceAtLeast(0.35f))),
                        ),
                    ),
                )
            }
            // Every other veil style, including the default "local", draws flat black at the
            // computed opacity. No veil is drawn when opacity is 0.
            opacity > 0f -> {
                Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = opacity)))
            }
        }
        if (hasVideo) {
            Box(
                Modifier.align(Alignment.TopCenter)
                    .padding(top = 14.dp)
                    .size(38.dp)
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.25f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(PlayIcon, contentDescription = null, modifier = Modifier.size(22.dp), tint = Color.White)
            }
        }
        // Box children draw in order, so the text column sits above the image and veil.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = vAlignment,
            horizontalAlignment = hAlignment,
        ) {
            // Each text block and its following spacer appear only when the value is non-blank, so
            // missing fields leave no gaps. The label is displayed in upper case through
            // transform.
            if (label.isNotBlank()) {
                EditableText(
                    h,
                    "label",
                    label,
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.5.sp,
                    textAlign = tAlign,
                    transform = { it.uppercase() },
                )
                Spacer(Modifier.height(8.dp))
            }
            if (title.isNotBlank()) {
                EditableText(
                    h,
                    "title",
                    title,
                    color = Color.White,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = tAlign,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(Modifier.height(10.dp))
            }
            if (subtitle.isNotBlank()) {
                EditableText(
                    h,
                    "subtitle",
                    subtitle,
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = 14.sp,
                    textAlign = tAlign,
                )
                Spacer(Modifier.height(14.dp))
            }
            // A RoundedCornerShape of 50 percent turns the bordered box into a pill around the
            // call-to-action text.
            if (ctaLabel.isNotBlank()) {
                Box(
                    Modifier.border(1.dp, Color.White, RoundedCornerShape(50))
                        .padding(horizontal = 18.dp, vertical = 9.dp),
                ) {
                    EditableText(
                        h,
                        "ctaLabel",
                        ctaLabel,
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
        // Dots appear only for more than one slide, and only when showDots is not set to false (it
        // defaults to true).
        if (slideCount > 1 && getBoolean("showDots", p, true)) {
            Row(
                Modifier.align(Alignment.BottomCenter).padding(bottom = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // The dot count is capped at 8, so 12 slides show 8 dots.
                val n = if (slideCount > 8) 8 else slideCount
                for (i in 0 until n) {
                    Box(
                        modifier = Modifier.size(7.dp).clip(CircleShape).background(
                            if (i == 0) Color.White else Color.White.copy(alpha = 0.5f),
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Chooses the renderer for a section and passes it a context built from the merged props and a
 * remapped inline-edit state.
 */
@Composable
public fun renderSection(h: SectionRenderContext) {
    val p0 = h.props
    val media = getList("media", p0)
    // Props of the first media item override the section props.
    val m0 = media.firstOrNull() as Map<*, *>? ?: emptyMap<String, Any?>()
    // The section props are copied rather than changed. Null values in the first item do not
    // overwrite, so a section title "A" with an item title null stays "A".
    val mergedProps = HashMap<String, Any?>(p0)
    for ((k, v) in m0) {
        if (v != null) {
            // Item keys are cast to String, so a map with a non-String key throws here.
            mergedProps[k as String] = v
        }
    }
    val inline = h.inlineEdit
    // inlineCtx stays null when the section has no inline editing.
    val inlineCtx = inline?.let { ic ->
        // Maps the edited path onto the merged props of the first media item.
        var mapped: String? = null
        val path = ic.activeKey
        if (path != null) {
            // Examples: "media.0.title" maps to "title"; "title" (a hero key) maps to null; a key
            // that is neither a hero key nor present in the first item passes through unchanged; a
            // key present in the first item maps to null.
            if (path.startsWith("media.0.")) {
                mapped = path.removePrefix("media.0.")
            } else if (path !in heroKeys && !m0.containsKey(path)) {
                mapped = path
            }
        }
        InlineEditContext(
            mapped,
            ic.onOpen,
            ic.onClose,
            ScreenLambda2(inline, "media.0.", heroKeys, m0, 25),
            EditLambda(inline, "media.0.", heroKeys, m0, 1),
            ic.editor
        )
    }
    val rc = SectionRenderContext(h.section, mergedProps, h.theme, h.isSelected, inlineCtx)
    // Newsletter takes precedence over countdown, which takes precedence over a split layout.
    // Otherwise the hero gets media.size, so an empty media list means no dots.
    when {
        getBoolean("newsletterEnabled", mergedProps, false) -> NewsletterBanner(rc)
        getBoolean("countdownEnabled", mergedProps, false) -> CountdownBanner(rc)
        getString("layout", "overlay", mergedProps) == "split" -> SplitBanner(rc)
        else -> renderHero(rc, media.size)
    }
}
