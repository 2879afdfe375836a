/*
 * Builds composable content from one TrackingVisitor: contact rows, stat rows and a monospace ID
 * label. Each function captures the visitor and returns a lambda that must be invoked from a
 * composable context. Contact rows appear only for non-null fields, and null counts are shown as
 * 0. Dates are parsed with parseTrackingDate and formatted with trackingDateFormat.
 */
package u4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.albetro.feature.tracking.TrackingVisitor
import components.TitleWithSubtitle
import theme.AppColors

/**
 * Linhas de contato de um visitante.
 */
fun visitorContactRows(visitor: TrackingVisitor): @Composable () -> Unit = {
    visitor.email?.let { TitleWithSubtitle(title = "E-mail", subtitle = it) }
    visitor.phone?.let { TitleWithSubtitle(title = "Telefone", subtitle = it) }
    visitor.dealName?.let { TitleWithSubtitle(title = "Deal", subtitle = it) }
}

/**
 * Estatísticas de um visitante.
 */
fun visitorStatsRows(visitor: TrackingVisitor): @Composable () -> Unit = {
    TitleWithSubtitle(
        title = "Pontos de engajamento",
        subtitle = (visitor.totalPoints ?: 0).toString()
    )
    TitleWithSubtitle(
        title = "Visualizações",
        subtitle = (visitor.pageViews ?: 0).toString()
    )
    TitleWithSubtitle(
        title = "Total de eventos",
        subtitle = (visitor.totalEvents ?: 0).toString()
    )

    // Datas que não podem ser interpretadas são exibidas como vieram
    visitor.firstSeen?.let { ts ->
        val date = parseTrackingDate(ts)
        // If parseTrackingDate returns null, the raw string is shown, so this row appears whenever
        // firstSeen is non-null.
        TitleWithSubtitle(
            title = "Primeiro contato",
            subtitle = if (date != null) trackingDateFormat.format(date) else ts
        )
    }
    visitor.lastSeen?.let { ts ->
        val date = parseTrackingDate(ts)
        // This uses the same fallback as the first-seen row, but each date is parsed separately,
        // so one can be formatted while the other is shown raw.
        TitleWithSubtitle(
            title = "Última atividade",
            subtitle = if (date != null) trackingDateFormat.format(date) else ts
        )
    }
}

/**
 * ID do visitante.
 */
fun visitorIdLabel(visitor: TrackingVisitor): @Composable () -> Unit = {
    Text(
        text = "ID: ${visitor.visitorId}",
        color = AppColors.muted,
        fontSize = 11.sp,
        fontFamily = FontFamily.Monospace
    )
}
