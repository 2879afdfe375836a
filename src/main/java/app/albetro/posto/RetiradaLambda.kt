/*
 * Packs many unrelated one-argument functions into one class and picks the body by the integer
 * caso. Each case casts its Any? receiver to the type it expects, so a receiver of the wrong type
 * throws ClassCastException. The cases cover several kinds of work: state copies for the cancel
 * flow, id lookups, accessibility semantics setters that return Unit, and predicates and mappers
 * over ServerMessage.
 */
package app.albetro.posto

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import app.albetro.feature.carriers.ShippingCarrier
import app.albetro.feature.syteno.SyteNoSession
import app.albetro.feature.chat.AiPecaDaSugestao
import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.chat.TemplateAprovado
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.requisicao.DesfechoDaLinha
import app.albetro.feature.requisicao.ItemDaRetirada
import app.albetro.feature.requisicao.QuemNoPosto
import app.albetro.feature.returns.ReturnItem
import app.albetro.feature.settings.SettingsAuthUser
import app.albetro.ui4.MediaUrlUtils
import ai.chat.Shortcut
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

class RetiradaLambda(val caso: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    override fun invoke(receiver: Any?): Any? = when (caso) {
        // Case 0 closes the cancel dialog, clears the reason, stops the spinner and records the
        // success text.
        0 -> (receiver as MaterialUiState).copy(
            showCancelDialog = false,
            reason = "",
            cancelling = false,
            cancelResult = "Pedido cancelado",
        )
        // Case 1 leaves the dialog and the typed reason as they are, only stopping the spinner and
        // setting the error text.
        1 -> (receiver as MaterialUiState).copy(
            cancelling = false,
            cancelError = "O servidor não confirmou o cancelamento. Releia o pedido antes de tentar de novo.",
        )
        2 -> (receiver as MaterialUiState).copy(processBlockedMessage = true, submitError = null)
        3 -> (receiver as QuemNoPosto).id
        4 -> {
            (receiver as SemanticsPropertyReceiver).contentDescription = "Buscar pelo nome"
            Unit
        }
        5 -> {
            (receiver as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Assertive
            Unit
        }
        6 -> {
            (receiver as SemanticsPropertyReceiver).contentDescription = "Nome deste posto"
            Unit
        }
        7 -> (receiver as DesfechoDaLinha).itemId
        8 -> (receiver as ItemDaRetirada).id
        // Prefixed with saiu-, so its value differs from case 8's for the same item: an id of 5
        // gives "saiu-5".
        9 -> "saiu-" + (receiver as ItemDaRetirada).id
        10 -> (receiver as ShippingCarrier).id
        11 -> (receiver as ReturnItem).id
        12 -> (receiver as SyteNoSession).id
        // A null chave becomes an empty string, so every suggestion yields a non-null value.
        13 -> (receiver as AiPecaDaSugestao).chave ?: ""
        14 -> {
            receiver as Boolean
            Unit
        }
        15 -> (receiver as ServerMessage).id
        16 -> (receiver as Long) > 0
        17 -> (receiver as Shortcut).id
        18 -> (receiver as TemplateAprovado).chave
        19 -> (receiver as ServerConversation).id
        20 -> {
            val message = (receiver as ServerMessage)
            // True only for an unsent message with a positive id. A null isInternalNote or
            // isWhisper counts as not set, so it passes.
            !message.isSent && message.id > 0 && message.isInternalNote != true && message.isWhisper != true
        }
        21 -> {
            val message = receiver as ServerMessage
            message.id > 0 && !message.timestamp.isNullOrBlank()
        }
        22 -> {
            val message = receiver as ServerMessage
            // Aceita o horário com fuso; sem fuso, lê como UTC.
            val instant = message.timestamp?.let { timestamp -> runCatching { OffsetDateTime.parse(timestamp).toInstant() }.recoverCatching { LocalDateTime.parse(timestamp.removeSuffix("Z")).toInstant(ZoneOffset.UTC) }.getOrNull() }
            // Yields null when the timestamp is missing or both parses fail. Otherwise it yields a
            // Triple of the instant, the id and the raw timestamp, which cases 23 and 24 read back
            // as first and second.
            instant?.let { Triple(it, message.id, message.timestamp!!) }
        }
        23 -> (receiver as Triple<*, *, *>).first
        24 -> (receiver as Triple<*, *, *>).second
        // A null isDeleted is treated as not deleted, so only an explicit true excludes the
        // message.
        25 -> { val message = receiver as ServerMessage; message.isDeleted != true && message.hasMedia }
        // True for an image without a signed variant, where null and blank count the same, or for
        // any sticker whatever its variant.
        26 -> {
            val message = receiver as ServerMessage
            (message.isImage && message.mediaVarianteAssinada.isNullOrBlank()) || message.isSticker
        }
        27 -> MediaUrlUtils.extrairPathPrivadoDeMedia((receiver as ServerMessage).mediaPath)
        // Trims a nullable string and maps both null and all-space input to null; the else branch
        // then parses non-null strings with SettingsAuthUser.from.
        28 -> (receiver as String?)?.trim()?.takeIf { it.isNotEmpty() }
        else -> SettingsAuthUser.from(receiver as String)
    }
}
