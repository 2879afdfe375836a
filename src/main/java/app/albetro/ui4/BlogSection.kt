/*
 * Renders a blog section as one row holding an image placeholder and a text card, and maps
 * stock-action permission reads to a door state and a denial message. BlogSection reads the aspect
 * ratio, image side and background colour from the component's attributes, then places
 * BlogImagePlaceholder and BlogPostCard in either order. Both children take weight 1f, so they
 * split the row width equally. resolvePermissionState turns a ToggleState into an AdjustDoor, and
 * permissionDeniedMessage turns that door into text. For a closed door, the message lists the same
 * WmsPermissions.modules entry that the resolver checks.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.financeiro.PermissoesDoUsuario
import app.albetro.icons.imageIcon
import app.inventory.AdjustDoor
import app.inventory.StockAction
import app.inventory.ToggleState
import app.inventory.WmsPermissions
import theme.AppColors
import app.ui.sections.ComponentBlock

/**
 * Only the kicker and the call-to-action are editable, through the attribute keys "kicker" and
 * "ctaLabel". The four bars between them are fixed and read no attributes.
 */
@Composable
fun RowScope.BlogPostCard(component: ComponentBlock) {
    val attrs = component.attributes

    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EditableText(
            component = component,
            attrKey = "kicker",
            fallback = getStringOrDefault("kicker", "DO BLOG", attrs),
            color = AppColors.kickerColor,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 1.5.sp,
            labelMapper = { it }
        )

        // Linhas de esqueleto no lugar do título e do resumo do artigo
        Spacer(modifier = Modifier.height(8.dp))
        // Each bar's width is a fraction of the column's width. The title bars are 13dp tall at
        // 90% and 60%, and the summary bars are 9dp tall at 95% and 80% in the softer colour.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .height(13.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(AppColors.placeholder)
        )
        Spacer(modifier = Modifier.height(6.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .height(13.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(AppColors.placeholder)
        )
        // This 10dp gap is larger than the 6dp and 4dp gaps inside each group, so the title bars
        // and summary bars read as two separate blocks.
        Spacer(modifier = Modifier.height(10.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth(0.95f)
                .height(9.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(AppColors.placeholderSoft)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(9.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(AppColors.placeholderSoft)
        )
        Spacer(modifier = Modifier.height(12.dp))

        EditableText(
            component = component,
            attrKey = "ctaLabel",
            fallback = getStringOrDefault("ctaLabel", "Ler artigo", attrs),
            color = AppColors.ctaColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            labelMapper = { it }
        )
    }
}

@Composable
fun BlogSection(component: ComponentBlock) {
    val attrs = component.attributes
    // When the attribute is absent, the default "4/3" is passed to parseAspectRatio.
    val aspectRatioStr = getStringOrDefault("aspectRatio", "4/3", attrs)
    val aspectRatio = parseAspectRatio(aspectRatioStr)
    val imageSide = getStringOrDefault("imageSide", "left", attrs)
    // Only the exact string "right" moves the image to the end of the row. Any other value, such
    // as "Right", leaves it on the left.
    val isRight = imageSide == "right"

    val customBgColorStr = getStringOrDefault("bgColor", "", attrs)
    // A blank or missing bgColor gives Color.Unspecified, and Modifier.background draws nothing
    // for that colour, so the parent's background shows through.
    val sectionBgColor = if (customBgColorStr.isBlank()) {
        Color.Unspecified
    } else {
        // The actual colour comes from getColorOrDefault and is used only when bgColor is
        // non-blank.
        Color(attrs.getColorOrDefault("bgColor", 0xFFFFFFL))
    }

    // The background comes before the padding, so the colour also fills the 16dp padded border.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(sectionBgColor)
            .padding(16.dp)
    ) {
        // Both branches keep the 14dp spacer between the children, so swapping sides changes only
        // their order.
        if (!isRight) {
            BlogImagePlaceholder(aspectRatio = aspectRatio)
            Spacer(modifier = Modifier.width(14.dp))
            BlogPostCard(component)
        } else {
            BlogPostCard(component)
            Spacer(modifier = Modifier.width(14.dp))
            BlogImagePlaceholder(aspectRatio = aspectRatio)
        }
    }
}

/**
 * The width comes from the weight and the height from the ratio. At 300dp wide with 4/3, the box
 * is 225dp tall. Modifier.aspectRatio rejects ratios that are not positive.
 */
@Composable
fun RowScope.BlogImagePlaceholder(aspectRatio: Float) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .weight(1f)
            .aspectRatio(aspectRatio)
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.placeholder)
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            imageVector = imageIcon,
            contentDescription = null,
            tint = AppColors.iconTint
        )
    }
}

// Empacota dois floats num Long: o primeiro nos 32 bits altos, o segundo nos baixos.
fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * Returns null while reading and when the action is allowed. It returns a fixed error text when
 * the read failed, and a list of the required permissions when the action is closed.
 */
fun permissionDeniedMessage(
    acao: StockAction,
    porta: AdjustDoor
): String? = when (porta) {
    AdjustDoor.LENDO -> null
    AdjustDoor.ABERTA -> null
    AdjustDoor.FALHOU -> "Não foi possível ler suas permissões."
    AdjustDoor.FECHADA -> {
        // Capabilities que liberam a ação, separadas por " ou ".
        val caps = WmsPermissions.modules[acao.key].orEmpty()
        // Each capability shows its capabilityLabels entry or, without one, its raw key. Two
        // capabilities a and b become "A ou B".
        val msg = caps.joinToString(" ou ") { cap ->
            capabilityLabels[cap] ?: cap
        }
        // The verb is chosen by enum position, so reordering StockAction's constants changes which
        // text each action gets. Any ordinal above 9 throws.
        val verbo = when (acao.ordinal) {
            0 -> "Ajustar o estoque"
            1 -> "A carga inicial do estoque"
            2 -> "Repartir o estoque entre os canais"
            3 -> "Abrir e registrar contagens"
            4 -> "Aplicar o balanço ao estoque"
            5 -> "Concluir a conferência do recebimento"
            6 -> "Aprovar ou rejeitar divergência de contagem"
            7 -> "Transferir entre galpões"
            8 -> "Retirar material do almoxarifado"
            9 -> "Devolver a sobra ao almoxarifado"
            else -> throw NoWhenBranchMatchedException()
        }
        "$verbo pede a permissão $msg."
    }
}

/**
 * Decide a porta da ação a partir da leitura das permissões do usuário.
 */
fun resolvePermissionState(
    acao: StockAction,
    leitura: ToggleState
): AdjustDoor = when (leitura) {
    // While the read is still loading, the door is LENDO, for which permissionDeniedMessage shows
    // nothing.
    ToggleState.Loading -> AdjustDoor.LENDO
    ToggleState.Fallback -> AdjustDoor.FALHOU
    is ToggleState.Loaded -> {
        val permissoes: PermissoesDoUsuario? = leitura.permissoes
        // The null check must come first so the later branches can read the fields. A tenant_admin
        // opens the door before any capability check. A capabilityManaged that is null or false
        // closes it for everyone else.
        when {
            permissoes == null -> AdjustDoor.FECHADA
            // Admin do tenant passa direto.
            permissoes.role == "tenant_admin" -> AdjustDoor.ABERTA
            // Managed: usuário tem ≥1 das capabilities-fonte do módulo.
            permissoes.capabilityManaged == true &&
                WmsPermissions.modules[acao.key].orEmpty()
                    .any { it in permissoes.capabilities } -> AdjustDoor.ABERTA
            else -> AdjustDoor.FECHADA
        }
    }
}
