/*
 * Renders a storefront editor form from field descriptors and holds two small mappers: inbox
 * channel filters to view filter values, and hex strings to opaque colors. PropForm decides which
 * fields are visible and in what order, then routes each one to a control by its kind. Edits go
 * back through onChange and image picks through onPickImage.
 */
package app.albetro.promo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.albetro.feature.storefront.editor.PropField
import app.albetro.feature.storefront.editor.PropKind
import app.albetro.inbox.ChannelFilter
import inbox.ViewFilters
import app.albetro.propform.PropFieldOrder

object PropFormKt {
  /** Renderiza os campos visíveis de [fields] como controles, lendo de [values] e avisando mudanças por [onChange].
   *  A ORDEM é decidida aqui. */
  @Composable
  fun PropForm(
    fields: ArrayList<PropField>,
    values: Map<String, Any?>,
    colorTokens: List<String>,
    pickingImageKey: String?,
    onChange: (String, Any?) -> Unit,
    onPickImage: (String) -> Unit,
  ) {
    // A field with no showWhen is always shown; OBJECT fields are dropped before sorting.
    val visibleFields = fields
      .filter { it.showWhen?.isSatisfied(values) ?: true }
      .filter { it.kind != PropKind.OBJECT }
      .sortedWith(PropFieldOrder())
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(14.dp)) {
      for (field in visibleFields) {
        // A missing key and a null value both fall back to the field's default.
        val value = values[field.key] ?: field.default
        // Ramos pela posição da constante em PropKind.
        when (field.kind.ordinal) {
          0 -> PropFieldInputsKt.TextPropInput(field, value, false) { onChange(field.key, it) }
          1 -> PropFieldInputsKt.TextPropInput(field, value, true) { onChange(field.key, it) }
          // Image fields never call onChange; they request a pick instead, and the control is
          // flagged while pickingImageKey equals this field's key.
          2 -> PropFieldInputsKt.ImagePropInput(field, value, pickingImageKey == field.key) { onPickImage(field.key) }
          3 -> PropFieldInputsKt.ColorPropInput(field, value, colorTokens) { onChange(field.key, it) }
          4 -> PropFieldInputsKt.NumberPropInput(field, value) { onChange(field.key, it) }
          5 -> PropFieldInputsKt.TogglePropInput(field, value) { onChange(field.key, it) }
          6 -> PropFieldInputsKt.SelectPropInput(field, value) { onChange(field.key, it) }
          7 -> PropFieldInputsKt.ListPropInput(field, value) { onChange(field.key, it) }
          8, 9, 11, 12, 13, 14 -> PropFieldInputsKt.UnsupportedPropInput(field)
          10 -> Unit
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
  }

  /**
   * Todas yields default filters, the flag filters set the string "true", and the channel filters
   * set only a channel name.
   */
  fun toChannelConfig(f: ChannelFilter): ViewFilters = when (f) {
    ChannelFilter.Todas -> ViewFilters()
    ChannelFilter.NaoLidas -> ViewFilters(unread = "true")
    ChannelFilter.Favoritas -> ViewFilters(favorites = "true")
    ChannelFilter.Hot -> ViewFilters(hot = "true")
    ChannelFilter.Sales -> ViewFilters(sales = "true")
    ChannelFilter.WhatsApp -> ViewFilters(channel = "whatsapp_web")
    ChannelFilter.Instagram -> ViewFilters(channel = "instagram")
    ChannelFilter.MercadoLivre -> ViewFilters(channel = "mercadolivre")
    ChannelFilter.Sms -> ViewFilters(channel = "sms")
    ChannelFilter.IMessage -> ViewFilters(channel = "imessage")
    ChannelFilter.Call -> ViewFilters(channel = "call")
  }

  /**
   * Only the first six hex digits after an optional '#' are read, so "#1A2B3C" gives red 26, green
   * 43 and blue 60 with full alpha. Shorter input or non-hex digits throw.
   */
  fun parseHexColor(hex: String): Color {
    val h = hex.removePrefix("#")
    val r = h.substring(0, 2).toInt(16)
    val g = h.substring(2, 4).toInt(16)
    val b = h.substring(4, 6).toInt(16)
    return Color(r, g, b)
  }
}
