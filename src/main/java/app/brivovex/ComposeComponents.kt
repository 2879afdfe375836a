/*
 * Shared Compose building blocks that map a StatusTone to text and background colours and draw
 * titles, pills, tiles, hints and a diagnosis card with those colours. toneContentColor and
 * toneBackgroundColor feed valueLabel, toneText, statusItem and plainItem, so a tone looks the
 * same on each of them. contentCard is a FlowRow that metricTile expects as its scope.
 * collapsibleHint keeps its own open or closed state for each call site, and sectionTitle and
 * metricTile reuse it.
 */
package app.brivovex

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.format.MoneyFormatter.formatCents
import app.format.MoneyFormatter.formatMoneyPlain
import theme.AppColors

/** Tons do app, expressos como o modelo que os pontos de uso já entendem. */
val surfaceTextColor = AppColors.successAccent
/**
 * The OK tone's background in toneBackgroundColor uses this value.
 */
val primaryTextColor = AppColors.successBackground
/**
 * Content colour for ATENCAO text, also used for the text of showDiagnosis.
 */
val warningColor = Color(0xFF92400E)
val dangerColor = Color(0xFFB91C1C)

/**
 * OK and FEITO fall to the else branch and use the primary text colour, as will any tone added
 * later.
 */
fun toneContentColor(t: StatusTone): Color = when (t) {
    StatusTone.ATENCAO -> warningColor
    StatusTone.ERRO -> dangerColor
    StatusTone.NEUTRO -> AppColors.textSecondary
    else -> AppColors.textPrimary
}

/**
 * The when has no else branch, so as an expression it must list every StatusTone entry and the
 * compiler rejects it if one is left out.
 */
fun toneBackgroundColor(t: StatusTone): Color = when (t) {
    StatusTone.OK -> primaryTextColor
    StatusTone.ATENCAO -> AppColors.warningBackground
    StatusTone.ERRO -> AppColors.dangerBackground
    StatusTone.NEUTRO -> AppColors.neutralBackground
    StatusTone.FEITO -> AppColors.infoBackground
}

/** Item de menu com o rótulo dado. */
@Composable
fun textButton(label: String, onClick: () -> Unit) {
    DropdownMenuItem(text = { Text(label) }, onClick = onClick)
}

@Composable
fun bodyText(texto: String) = Text(texto, color = AppColors.textSecondary, fontSize = 12.sp)

/** Botão de informação que abre um menu com a frase explicativa. */
@Composable
fun collapsibleHint(frase: String) {
    // The state is remembered for each call site, so every hint icon opens and closes its own
    // menu.
    var expanded by remember { mutableStateOf(false) }
    // The Box gives the DropdownMenu an anchor, so the menu opens at the icon button.
    Box {
        IconButton(onClick = { expanded = true }, modifier = Modifier.size(32.dp)) {
            // The full sentence doubles as the icon's accessibility label, so screen readers read
            // the hint without opening it.
            Icon(Icons.Outlined.Info, contentDescription = frase)
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            Text(frase, modifier = Modifier.padding(12.dp))
        }
    }
}

/** Título de seção com a dica didática ao lado, se houver. */
@Composable
fun sectionTitle(titulo: String, didatica: String?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(titulo, color = AppColors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        // The title has no weight, so the hint icon sits right after the title text and not at the
        // far end of the row.
        if (didatica != null) collapsibleHint(didatica)
    }
}

/** Pílula com quantidade, rótulo e valor no tom dado; clicável se houver ação. */
@Composable
fun valueLabel(
    cents: Int? = null,
    rotulo: String,
    baseline: Long?,
    color: StatusTone,
    action: String?,
    onAction: (() -> Unit)?
) {
    // For example, cents 3, rotulo "pagos" and a null baseline give formatCents(3) followed by "
    // pagos". A non-null baseline adds " · " and the plain money text at the end.
    val text = buildString {
        if (cents != null) {
            append(formatCents(cents))
            append(" ")
        }
        append(rotulo)
        if (baseline != null) {
            append(" · ")
            append(formatMoneyPlain(baseline))
        }
    }
    // Modifier order matters: clip comes before background so the fill is rounded, clickable comes
    // before padding so the padding is also tappable, and the semantics label replaces the visible
    // text with action when one is given.
    Text(
        text = text,
        color = toneContentColor(color),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        maxLines = 1,
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(toneBackgroundColor(color))
            .then(if (onAction != null) Modifier.clickable(onClick = onAction) else Modifier)
            .semantics { contentDescription = action ?: text }
            .padding(horizontal = 10.dp, vertical = 6.dp)
    )
}

/** Texto curto em pílula, nas cores do tom. */
@Composable
fun toneText(texto: String, tom: StatusTone) = Text(
    texto, color = toneContentColor(tom), fontSize = 12.sp, fontWeight = FontWeight.Medium, maxLines = 1,
    modifier = Modifier
        .clip(RoundedCornerShape(50))
        .background(toneBackgroundColor(tom))
        .padding(horizontal = 8.dp, vertical = 3.dp)
)

/** Pequeno espaço e um botão de texto alinhado ao início da coluna. */
@Composable
fun ColumnScope.actionButton(label: String, onClick: () -> Unit) {
    // A Spacer with padding(2.dp) and no size measures 4 dp each way, so it adds that much gap
    // above the button.
    Spacer(Modifier.padding(2.dp))
    // Alignment.Start overrides the parent column's horizontal alignment for this button only.
    TextButton(onClick = onClick, modifier = Modifier.align(Alignment.Start)) { Text(label) }
}

/**
 * A full-width rule one dp tall, filled with the divider colour.
 */
@Composable
fun divider() = Box(Modifier.fillMaxWidth().height(1.dp).background(AppColors.divider))

/** Grade de blocos, no máximo dois por linha. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun contentCard(content: @Composable FlowRowScope.() -> Unit) =
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 2
    ) { content() }

/** Ponto colorido seguido do texto do item, ambos no tom dele. */
@Composable
fun statusItem(p: ChatState) =
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The dot uses the accent shades, while the text beside it uses toneContentColor, so dot
        // and text differ in shade for the same tone.
        val dotColor = when (p.tom) {
            StatusTone.OK -> surfaceTextColor
            StatusTone.ATENCAO -> AppColors.warningAccent
            StatusTone.ERRO -> AppColors.dangerAccent
            StatusTone.NEUTRO -> AppColors.neutralAccent
            StatusTone.FEITO -> AppColors.infoAccent
        }
        Box(Modifier.size(7.dp).clip(CircleShape).background(dotColor))
        Spacer(Modifier.width(5.dp))
        Text(p.texto, color = toneContentColor(p.tom), fontSize = 12.sp, fontWeight = FontWeight.Medium)
    }

/** Texto do item na cor do tom. */
@Composable
fun plainItem(p: ChatState) =
    Text(p.texto, color = toneContentColor(p.tom), fontSize = 12.sp)

/** Bloco com rótulo, dica opcional, valor em destaque e conteúdo extra; clicável se houver ação. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.metricTile(
    rotulo: String,
    valor: String,
    highlight: Color = AppColors.textPrimary,
    content: (@Composable () -> Unit)? = null,
    didactic: String? = null,
    onAction: (() -> Unit)? = null
) {
    // weight(1f) relies on the FlowRowScope receiver, so this tile can only be placed inside
    // contentCard or another FlowRow.
    Column(
        modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.neutralBackground)
            .then(if (onAction != null) Modifier.clickable(onClick = onAction) else Modifier)
            .padding(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The label takes the remaining width, which pushes the hint icon to the right edge of
            // the tile.
            Text(
                text = rotulo, modifier = Modifier.weight(1f), color = AppColors.textSecondary,
                fontSize = 12.sp, maxLines = 2
            )
            if (didactic != null) collapsibleHint(didactic)
        }
        // The value is kept to a single line at 20 sp, while the label above may wrap to two
        // lines.
        Text(valor, color = highlight, fontSize = 20.sp, fontWeight = FontWeight.Bold, maxLines = 1)
        if (content != null) {
            // The spacer is added only when extra content exists, so tiles without it keep the
            // value as their last element.
            Spacer(Modifier.padding(1.dp))
            content()
        }
    }
}

/** Cartão de diagnóstico com o botão de ação. */
@Composable
fun showDiagnosis(
    diagnostico: String,
    acao: String,
    onGesto: () -> Unit
) = Column(
    Modifier.fillMaxWidth()
        .clip(RoundedCornerShape(12.dp))
        .background(AppColors.warningBackground)
        .padding(12.dp)
) {
    Text(diagnostico, color = warningColor, fontSize = 13.sp)
    // PaddingValues(horizontal = 0.dp) also leaves vertical padding at zero, so the button label
    // starts at the same left edge as the diagnosis text.
    TextButton(
        onClick = onGesto,
        contentPadding = PaddingValues(horizontal = 0.dp)
    ) { Text(acao) }
}
