/*
 * Renders a promo section from SectionRenderContext props, either as a contact block or as a text
 * banner chosen by the "layout" prop, with every missing prop falling back to a default. It also
 * stores a pending update download and the last update outcome in one SharedPreferences file.
 * Every preference access is wrapped in runCatching, so read failures yield null and write
 * failures are silently dropped.
 */
package app.albetro.promo

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.BoomApp
import app.albetro.core.update.RelatoDaAtualizacao
import app.albetro.update.PendingUpdate
import app.storefront2.SectionRenderContext
import glyphs.ContactIcon
import icons.NewsletterIcon
import java.time.Instant
import theme.AppColors.DividerColor

@Composable
internal fun renderContactSection(h: SectionRenderContext) {
    val props = h.props
    // Only a non-blank "bgColor" string is parsed; anything else uses the dark default.
    val bg = if ((props["bgColor"] as? String)?.takeIf { it.isNotBlank() } != null) {
        Color(propColor(0xFF1D1D1D, "bgColor", props))
    } else {
        Color(0xFF1D1D1D)
    }
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(bg)
            .padding(horizontal = 20.dp, vertical = 28.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Light backgrounds get dark text and dark ones get white. The default 0xFF1D1D1D
        // background is dark, so its text is white.
        val fg = if (bg.luminance() > 0.5f) Color(0xFF1D1D1D) else Color.White
        // All three rows are shown unless their flag is set false.
        if (propBoolean("showContact", props, true)) {
            renderInfoRow(ContactIcon, "Fale conosco", "WhatsApp & e-mail", fg)
        }
        if (propBoolean("showStore", props, true)) {
            renderInfoRow(StoreIcon, "Encontre a loja", "Endereço & horários", fg)
        }
        if (propBoolean("showNewsletter", props, true)) {
            renderInfoRow(NewsletterIcon, "Newsletter", "Receba novidades", fg)
        }
    }
}

@Composable
internal fun renderPromoBanner(h: SectionRenderContext) {
    val props = h.props
    // When props are absent, the banner is white with dark grey text.
    val bg = Color(propColor(0xFFFFFFFF, "bgColor", props))
    val fg = Color(propColor(0xFF333333, "textColor", props))
    // Any value other than "compact" or "large", including the default "normal", gives 14dp.
    val pad = when (propString("paddingY", "normal", props)) {
        "compact" -> 8.dp
        "large" -> 22.dp
        else -> 14.dp
    }
    val text = propString("text", "", props)
    val ctaLabel = propString("ctaLabel", "", props)
    Column(
        modifier = Modifier.fillMaxWidth().background(bg),
    ) {
        // Both dividers default to shown.
        if (propBoolean("borderTop", props, true)) HorizontalDivider(color = DividerColor)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = pad),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            h.SectionText(
                "text",
                text,
                color = fg,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
            // The spacer and bold label appear only with a non-blank label, while the main text is
            // drawn even when empty.
            if (ctaLabel.isNotBlank()) {
                Spacer(Modifier.size(8.dp))
                h.SectionText(
                    "ctaLabel",
                    ctaLabel,
                    color = fg,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        if (propBoolean("borderBottom", props, true)) HorizontalDivider(color = DividerColor)
    }
}

@Composable
internal fun renderPromoLayout(h: SectionRenderContext) {
    // Any layout other than "contact", including a missing one, renders the banner.
    when (propString("layout", "promo", h.props)) {
        "contact" -> renderContactSection(h)
        else -> renderPromoBanner(h)
    }
}

@Composable
internal fun renderInfoRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    color: Color,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so the title text carries the row's meaning.
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = color)
        Spacer(Modifier.size(12.dp))
        Column {
            Text(title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = color)
            // The subtitle uses the same color at 80% alpha to sit below the title.
            Text(subtitle, fontSize = 12.sp, color = color.copy(alpha = 0.8f))
        }
    }
}

// Pending update download and last update outcome, kept in SharedPreferences.
private const val UpdatePrefs = "boom.atualizador"

/**
 * Returns null when no path is stored or the read throws. The target defaults to 0, the version to
 * an empty string, and the sha may be null.
 */
internal fun loadPendingUpdate(): PendingUpdate? = runCatching {
    val p = updatePrefs()
    p.getString("pendente.caminho", null)?.let {
        PendingUpdate(it, p.getInt("pendente.alvo", 0), p.getString("pendente.versao", "") ?: "", p.getString("pendente.sha", null))
    }
}.getOrNull()

/**
 * Mode 0 is Context.MODE_PRIVATE.
 */
internal fun updatePrefs(): SharedPreferences = BoomApp.instance.getSharedPreferences(UpdatePrefs, 0)

/**
 * Records the latest outcome with its detail cut to 200 characters and an ISO-8601 timestamp.
 * apply writes asynchronously.
 */
internal fun saveUpdateState(target: Int, state: String, detail: String?) {
    runCatching {
        updatePrefs().edit()
            .putString("estado", state)
            .putInt("alvo", target)
            .putString("detalhe", detail?.take(200))
            .putString("em", Instant.now().toString())
            .apply()
    }
}

internal fun savePendingUpdate(p: PendingUpdate?) {
    runCatching {
        val e = updatePrefs().edit()
        // Passing null removes all four pending keys, so loadPendingUpdate then returns null.
        if (p == null) { e.remove("pendente.caminho"); e.remove("pendente.alvo"); e.remove("pendente.versao"); e.remove("pendente.sha") }
        else { e.putString("pendente.caminho", p.path).putInt("pendente.alvo", p.target).putString("pendente.versao", p.version).putString("pendente.sha", p.sha) }
        // Unlike saveUpdateState, commit writes synchronously, so the change is stored before the
        // function returns.
        e.commit()
    }
}

/**
 * Returns null when no state was saved or reading fails. For example, a stored target of 41 with
 * any other state, read at currentVersion 42, is reported as "instalada" with its detail cleared.
 */
internal fun loadUpdateReport(currentVersion: Int): RelatoDaAtualizacao? = runCatching {
    val p = updatePrefs()
    p.getString("estado", null)?.let { stored ->
        val r = RelatoDaAtualizacao(stored, p.getInt("alvo", 0), p.getString("detalhe", null), p.getString("em", "") ?: "", p.getString("canal", null))
        // Once the running version reaches the target, the update counts as installed.
        if (currentVersion >= r.alvo && r.estado != "instalada") r.copy(estado = "instalada", detalhe = null) else r
    }
}.getOrNull()
