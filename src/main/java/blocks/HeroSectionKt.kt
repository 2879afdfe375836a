/*
 * Renders a hero section from a block's prop map. heroSection takes the first entry of the "media"
 * list and lays its non-null values over the section's own props. It also wraps the editor so that
 * selecting or editing an item-level key targets the "media.0." path instead of the section prop.
 * It then hands the merged block to a newsletter, countdown, split or overlay-banner renderer.
 * heroBanner stacks a background, a veil, a video badge, editable texts and pagination dots in one
 * Box.
 */
package blocks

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
import blocks.BlockEditor
import app.ui.sections.ComponentBlock
import coil.compose.AsyncImage
import app.pelverix.ui.TemplateGridIcons
import mediaicons.PlaybackIcons
import sections.CountdownSection
import sections.EditableText
import sections.NewsletterSection
import sections.SplitHeroSection
import sections.booleanProp
import sections.intProp
import sections.listProp
import sections.parseAspectRatio
import sections.sizedByAspect
import sections.stringProp

// Props that belong to a single media item rather than to the section itself.
val heroItemKeys: Set<String> = setOf(
    "imageUrl", "videoUrl", "posterUrl", "label", "title", "subtitle",
    "ctaLabel", "link", "countdownEnabled", "targetDate", "expiredText", "newsletterEnabled", "actionUrl",
    "nlCtaLabel"
)

/**
 * Draws the overlay-style banner from already merged props; mediaCount is used only to decide
 * whether dots appear and how many.
 */
@Composable
fun heroBanner(block: ComponentBlock, mediaCount: Int) {
    val p = block.data
    // A non-blank videoUrl switches the background source to posterUrl and the fallback fill to
    // dark grey; this code draws only that poster and a play badge, no player.
    val hasVideo = stringProp("videoUrl", "", p).isNotBlank()
    val bg = stringProp(if (hasVideo) "posterUrl" else "imageUrl", "", p)
    val ratioString = stringProp("aspectRatio", "16/9", p)
    // "100vh" maps to a fixed 0.66 ratio; any other string, including the "16/9" default, goes
    // through parseAspectRatio.
    val ratio = if (ratioString == "100vh") 0.66f else parseAspectRatio(ratioString)
    val veilStyle = stringProp("veilStyle", "local", p)
    // overlayOpacity is a percent clamped to 0..100, so 40 gives 0.4, 150 gives 1.0 and -5 gives
    // 0; "none" forces 0 whatever the percent.
    val veil = if (veilStyle == "none") 0f
    else intProp(40, "overlayOpacity", p).coerceIn(0, 100) / 100f
    val textArrangement = when (stringProp("textPosition", "center", p)) {
        "top" -> Arrangement.Top
        "bottom" -> Arrangement.Bottom
        else -> Arrangement.Center
    }
    // One prop drives both the column's horizontal alignment and each text's TextAlign; any value
    // other than "left" or "right" falls back to centre.
    val textAlignValue = stringProp("textAlign", "center", p)
    val horizontalAlign = when (textAlignValue) {
        "left" -> Alignment.Start
        "right" -> Alignment.End
        else -> Alignment.CenterHorizontally
    }
    val textAlign = when (textAlignValue) {
        "left" -> TextAlign.Start
        "right" -> TextAlign.End
        else -> TextAlign.Center
    }

    // Children draw in declaration order, so the background sits under the veil, then the badge,
    // the texts and the dots on top.
    Box(
        Modifier.fillMaxWidth()
            .sizedByAspect(p, ratio)
            .background(if (hasVideo) Color(0xFF1D1D1D) else Color(0xFFE8E2DA))
    ) {
        // With a video but no poster, neither image nor placeholder is drawn and only the dark
        // fill shows.
        if (bg.isNotBlank()) {
            AsyncImage(
                model = bg,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else if (!hasVideo) {
            // Placeholder shown when no background image is set
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(TemplateGridIcons.image(), null, tint = Color(0xFFB0A090))
                    Text("Adicione uma imagem de fundo", color = Color(0xFF9A8E7E), fontSize = 11.sp)
                }
            }
        }
        // The gradient runs from transparent at the top to black at the bottom with alpha of at
        // least 0.35, so an opacity of 20 still yields 0.35 while 60 yields 0.6.
        if (veilStyle == "gradient") {
            Box(
                Modifier.fillMaxSize().background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Color.Black.copy(alpha = veil.coerceAtLeast(0.35f)))
                    )
                )
            )
        } else if (veil > 0f) {
            // A solid veil is used for "local" and any other style that is neither "none" nor
            // "gradient", and is skipped when the alpha is 0.
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = veil)))
        }
        if (hasVideo) {
            // Play badge marking a video background
            Box(
                Modifier.align(Alignment.TopCenter)
                    .padding(top = 14.dp)
                    .size(38.dp)
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.25f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(PlaybackIcons.play(), null, Modifier.size(22.dp), tint = Color.White)
            }
        }
        // Fills the box inside 24dp of padding; textPosition places the text stack at the top,
        // centre or bottom.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = textArrangement,
            horizontalAlignment = horizontalAlign
        ) {
            val label = stringProp("label", "", p)
            val title = stringProp("title", "", p)
            val subtitle = stringProp("subtitle", "", p)
            val ctaLabel = stringProp("ctaLabel", "", p)
            // Each text and its following spacer appear only when that prop is non-blank, so
            // missing fields leave no gaps; the prop key passed to EditableText names what an edit
            // changes.
            if (label.isNotBlank()) {
                block.EditableText(
                    "label", label,
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 1.5.sp,
                    textAlign = textAlign,
                    transform = { it.uppercase() }
                )
                Spacer(Modifier.height(8.dp))
            }
            if (title.isNotBlank()) {
                block.EditableText(
                    "title", title,
                    color = Color.White,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = textAlign,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(Modifier.height(10.dp))
            }
            if (subtitle.isNotBlank()) {
                block.EditableText(
                    "subtitle", subtitle,
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = 14.sp,
                    textAlign = textAlign
                )
                Spacer(Modifier.height(14.dp))
            }
            // RoundedCornerShape(50) uses 50 percent corners, which makes the outline a pill; the
            // CTA text gets no textAlign, unlike the texts above.
            if (ctaLabel.isNotBlank()) {
                Box(
                    Modifier.border(1.dp, Color.White, RoundedCornerShape(50))
                        .padding(horizontal = 18.dp, vertical = 9.dp)
                ) {
                    block.EditableText(
                        "ctaLabel", ctaLabel,
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
        // Dots appear only for two or more media items and when showDots is not turned off, which
        // it is not by default.
        if (mediaCount > 1 && booleanProp("showDots", p, true)) {
            Row(
                Modifier.align(Alignment.BottomCenter).padding(bottom = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // At most 8 dots; the first one is highlighted
                val dots = if (mediaCount > 8) 8 else mediaCount
                // The count is capped at 8, so 12 items give 8 dots; the first is always drawn
                // solid and the rest half transparent.
                for (index in 0 until dots) {
                    Box(
                        Modifier.size(7.dp)
                            .clip(CircleShape)
                            .background(if (index == 0) Color.White else Color.White.copy(alpha = 0.5f))
                    )
                }
            }
        }
    }
}

/**
 * Chooses a hero renderer from the first media item merged over the section props.
 */
@Composable
fun heroSection(block: ComponentBlock) {
    val p = block.data
    val media = listProp("media", p)
    // An empty or missing media list yields an empty map, so the merged props then equal the
    // section props.
    val item: Map<String, Any?> = media.firstOrNull() ?: emptyMap()
    val itemKeys = heroItemKeys
    // Values of the first media item override the section's own props
    val merged = HashMap<String, Any?>(p)
    for ((key, value) in item) {
        if (value != null) {
            merged[key] = value
        }
    }
    val editor = block.editor
    // Editor whose keys are mapped to the first media item's paths
    val itemEditor = if (editor != null) {
        // Maps the incoming selection into the item's key space: "media.0.title" becomes "title",
        // a section-only key such as "veilStyle" passes through, and a bare item key such as
        // "title" gives null.
        var selected: String? = null
        val selectedKey = editor.selectedKey
        if (selectedKey != null) {
            if (selectedKey.startsWith("media.0.")) {
                selected = selectedKey.removePrefix("media.0.")
            } else if (!itemKeys.contains(selectedKey) && !item.containsKey(selectedKey)) {
                selected = selectedKey
            }
        }
        // Outgoing select and change calls prefix a key with "media.0." when it is in heroItemKeys
        // or present in the first item. So "title" is written to "media.0.title" even when media
        // is empty, while "veilStyle" stays at section level.
        BlockEditor(
            selected,
            editor.onDismiss,
            editor.onDelete,
            { key ->
                editor.onSelect(if (itemKeys.contains(key) || item.containsKey(key)) "media.0.$key" else key)
            },
            { key, value ->
                editor.onValueChange(
                    if (itemKeys.contains(key) || item.containsKey(key)) "media.0.$key" else key,
                    value
                )
            },
            editor.mediaPicker
        )
    } else {
        null
    }
    val itemBlock = ComponentBlock(block.section, merged, block.theme, block.isEditing, itemEditor)
    // The first match wins: newsletter beats countdown, countdown beats a "split" layout, and the
    // default "overlay" layout or any other value falls through to the banner.
    when {
        booleanProp("newsletterEnabled", merged, false) -> NewsletterSection(itemBlock)
        booleanProp("countdownEnabled", merged, false) -> CountdownSection(itemBlock)
        stringProp("layout", "overlay", merged) == "split" -> SplitHeroSection(itemBlock)
        else -> heroBanner(itemBlock, media.size)
    }
}
