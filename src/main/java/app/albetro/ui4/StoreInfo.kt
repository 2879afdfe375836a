/*
 * Renders store-information sections from a block's attribute map and prepares and sends
 * stock-adjustment requests. LayoutBlock uses the "layout" attribute to choose between the contact
 * list and the promo band, and both read colors, flags and text through WidgetHelpers with
 * fallback defaults. buildStockAdjust turns raw form input into an ApprovalSuccess holding a
 * StockAdjustBody, or into an ApprovalRejection with a message. submitStockAdjust sends that body
 * and folds the HTTP outcome or a thrown error into an AdjustStockResult. formatReasonCounter
 * counts the reason after trimming, against the same 500 limit that buildStockAdjust enforces.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.inventory.StockAdjustBody
import app.pelverix.ui.EmailIcons
import app.pelverix.ui.OrderApprovalScreen
import app.camera.CouponFormCard
import app.format.MoneyFormatter
import theme.AppColors
import app.ui.sections.ComponentBlock
import app.fulfillment.AdjustStockResult
import app.inventory.ApprovalSuccess
import app.inventory.ApprovalRejection
import app.inventory.AdjustmentChoice
import app.inventory.AdjustmentMode
import app.inventory.InventoryApi
import retrofit2.HttpException

@Composable
internal fun ContactsBlock(block: ComponentBlock) {
    val attrs: Map<String, Any?> = block.attributes
    // The helper is only consulted when bgColor is a non-blank String. Null, a blank string or a
    // non-String value such as a number all fall back to the same dark default.
    val bg: Color = if (!(attrs["bgColor"] as? String).isNullOrBlank()) {
        Color(WidgetHelpers.getColorOrDefault(attrs, "bgColor", 0xFF1D1D1DL))
    } else {
        Color(0xFF1D1D1DL)
    }
    val content = Modifier
        .fillMaxWidth()
        .background(bg, RectangleShape)
        .padding(horizontal = (20f).dp, vertical = (28f).dp)

    Column(content, verticalArrangement = Arrangement.spacedBy((18f).dp)) {
        // Texto escuro sobre fundo claro, branco sobre fundo escuro.
        val tone = if (bg.luminance() > 0.5f) {
            Color(0xFF1D1D1DL)
        } else {
            Color.White
        }

        // Each row is toggled on its own and defaults to shown. If all three are off, the padded
        // colored column is still drawn, but it is empty.
        if (WidgetHelpers.getBooleanOrDefault("showContact", attrs, true)) {
            infoRow(icon = OrderApprovalScreen.getPhoneIcon(), title = "Fale conosco", subtitle = "WhatsApp & e-mail", color = tone)
        }
        if (WidgetHelpers.getBooleanOrDefault("showStore", attrs, true)) {
            infoRow(icon = CouponFormCard.getStoreIcon(), title = "Encontre a loja", subtitle = "Endereço & horários", color = tone)
        }
        if (WidgetHelpers.getBooleanOrDefault("showNewsletter", attrs, true)) {
            infoRow(icon = EmailIcons.getNewsletterIcon(), title = "Newsletter", subtitle = "Receba novidades", color = tone)
        }
    }
}

@Composable
internal fun PromoBandBlock(block: ComponentBlock) {
    val attrs: Map<String, Any?> = block.attributes
    // Unlike ContactsBlock, the color goes straight to the helper and is not checked for blank
    // text first.
    val bg: Color = Color(WidgetHelpers.getColorOrDefault(attrs, "bgColor", 0xFFFFFFFFL))
    val text: Color = Color(WidgetHelpers.getColorOrDefault(attrs, "textColor", 0xFF333333L))
    // Any value other than "compact" or "large", including a missing key, gets the 14dp used for
    // "normal".
    val pad = when (WidgetHelpers.getStringOrDefault("paddingY", "normal", attrs)) {
        "compact" -> (8f).dp
        "large" -> (22f).dp
        else -> (14f).dp
    }
    // When this is blank, both the spacer and the call-to-action text are skipped (see the check
    // below).
    val label: String = WidgetHelpers.getStringOrDefault("ctaLabel", "", attrs)
    Column(Modifier.fillMaxWidth().background(bg, RectangleShape)) {
        // Both dividers default to shown. They sit outside the padded row, so they span the full
        // width.
        if (WidgetHelpers.getBooleanOrDefault("borderTop", attrs, true)) {
            HorizontalDivider(color = AppColors.Border)
        }
        Row(
            Modifier.fillMaxWidth().padding(horizontal = (16f).dp, vertical = pad),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // attrKey matches the key the shown value was read from, so each editable text stays
            // paired with its own attribute.
            EditableText(
                block = block,
                attrKey = "text",
                value = WidgetHelpers.getStringOrDefault("text", "", attrs),
                color = text,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
            if (!label.isBlank()) {
                Spacer(Modifier.width(8.dp))
                EditableText(
                    block = block,
                    attrKey = "ctaLabel",
                    value = label,
                    color = text,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        if (WidgetHelpers.getBooleanOrDefault("borderBottom", attrs, true)) {
            HorizontalDivider(color = AppColors.Border)
        }
    }
}

@Composable
internal fun LayoutBlock(block: ComponentBlock) {
    val attrs: Map<String, Any?> = block.attributes
    val layout: String = WidgetHelpers.getStringOrDefault("layout", "promo", attrs)
    // Any value other than "contact", including a missing key that defaults to "promo", renders
    // the promo band.
    if (layout == "contact") ContactsBlock(block = block) else PromoBandBlock(block = block)
}

@Composable
internal fun infoRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    color: Color,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description; the title text next to it carries the meaning.
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = color)
        Spacer(modifier = Modifier.size(12.dp))
        Column {
            Text(
                text = title,
                color = color,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = subtitle,
                color = color.copy(alpha = 0.80f),
                fontSize = 12.sp,
            )
        }
    }
}

suspend fun submitStockAdjust(api: InventoryApi, body: StockAdjustBody): AdjustStockResult {
    // Exceptions thrown by the call go to onFailure. A response with an error status still arrives
    // here as a value and is handled in onSuccess.
    val attempt = runCatching { api.adjustStock(body) }
    return attempt.fold(
        onSuccess = { res ->
            when {
                res.isSuccessful -> AdjustStockResult.NullVoid
                else -> AdjustStockResult.FailureError(
                    buildString {
                        // The HTTP response is wrapped in an HttpException so that PorQueFalhou
                        // can describe it. For a status of 500 or more the history hint is
                        // appended: a 503 gets the hint, a 404 does not.
                        append(PorQueFalhou.descrever(HttpException(res), "ajustar o estoque"))
                        if (res.code() >= 500) append(
                            " Confira o histórico antes de repetir.",
                        )
                    },
                )
            }
        },
        onFailure = {
            // Sem resposta (timeout, rede caída, resposta malformada): o ajuste
            // pode ter sido aplicado do outro lado, então a mensagem manda
            // conferir o histórico antes de repetir.
            AdjustStockResult.FailureError(
                "Sem resposta do servidor. NÃO repita antes de conferir o histórico: o ajuste pode ter sido aplicado.",
            )
        },
    )
}

fun formatReasonCounter(motivo: String): String {
    // The length is taken after trimming to match the check in buildStockAdjust, so "  abc  "
    // gives "3/500". The value is not capped, so a long reason can show "512/500".
    val n = motivo.trim().length
    return "$n/500"
}

fun buildStockAdjust(
    structureId: Int?,
    galpaoId: Int?,
    tipo: AdjustmentMode,
    quantidadeDigitada: String,
    motivo: String,
    notas: String,
): AdjustmentChoice {
    // The checks run in order (ids, number format, parsed value, sign, reason, notes), and the
    // first one that fails returns its message.
    if (structureId == null) return ApprovalRejection("Produto não identificado.")
    if (galpaoId == null) return ApprovalRejection(
        "Escolha o galpão antes de aplicar — o servidor recusa o ajuste sem ele.",
    )

    // A non-null result is an error text, which is shown with a period appended.
    MoneyFormatter.validateDecimalInput(quantidadeDigitada)?.let { erro ->
        return ApprovalRejection("$erro.")
    }
    // If parsing yields null, the user is asked to type a quantity; the message also points out
    // that a comma is the decimal separator.
    val entrada = MoneyFormatter.parseDecimal(quantidadeDigitada)
        ?: return ApprovalRejection("Digite a quantidade. Fração vale: use vírgula (ex.: 2,5).")

    val deltaCru = tipo.toDelta(entrada)
    // NaN, infinity and zero are all rejected here, before the sign check.
    if (!deltaCru.isFinite() || deltaCru == 0.0) return ApprovalRejection("Quantidade zero não muda nada.")

    // A delta whose sign does not match the mode's direction is rejected with the same
    // zero-quantity message. ZERO mode accepts any nonzero delta.
    val deltaConferido = when (tipo.direction) {
        AdjustmentMode.POSITIVE -> deltaCru > 0
        AdjustmentMode.NEGATIVE -> deltaCru < 0
        AdjustmentMode.ZERO -> true
    }
    if (!deltaConferido) return ApprovalRejection("Quantidade zero não muda nada.")

    // The reason is trimmed once, and the trimmed text is used for both the length checks and the
    // request body.
    val motivoLimpo = motivo.trim()
    if (motivoLimpo.isEmpty()) return ApprovalRejection(
        "Diga o motivo do ajuste — mudar o saldo à mão sem motivo não entra no livro.",
    )
    if (motivoLimpo.length > 500) return ApprovalRejection(
        "O motivo aceita até 500 caracteres (tem ${motivoLimpo.length}).",
    )
    val notasLimpas = notas.trim()
    if (notasLimpas.length > 2000) return ApprovalRejection(
        "A observação aceita até 2000 caracteres (tem ${notasLimpas.length}).",
    )

    // The raw delta is sent as computed by toDelta, and notes that are empty after trimming are
    // sent as null.
    return ApprovalSuccess(
        StockAdjustBody(
            structureId,
            galpaoId,
            null,
            deltaCru,
            tipo.kind,
            motivoLimpo,
            notasLimpas.ifEmpty { null },
        ),
    )
}
