/*
 * Draws one row or tile of a list or grid, choosing the layout from the fixed integer type and the
 * element at the given index. The element list is untyped, so each branch casts the element to the
 * class its layout expects before reading its fields. Taps are reported through the single
 * onAction callback, which in most branches receives the element itself. One instance serves one
 * list, and the list's item content calls it once per visible index.
 */
package app.albetro.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.ai.AiQuickCommand
import app.albetro.feature.chat.TemplateAprovado
import app.albetro.feature.marketing.MarketingCampaign
import app.albetro.feature.phone.PhoneContact
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.requisicao.QuemNoPosto
import app.albetro.ui.ai.AiQuickCommandChip
import app.albetro.ui.format.formatPrice
import app.dashboard.ui.MenuItem2
import app.albetro.ui.menu.MenuItemRow
import app.albetro.ui.suggestions.QuickSuggestion
import app.albetro.ui.templates.templateCategoryLabels
import app.albetro.ui.templates.templatePreview
import theme.AppColors
import app.albetro.ui.widgets.CampaignListItem
import app.albetro.ui.widgets.PhoneContactRow
import coil.compose.AsyncImage
import java.util.Locale

/**
 * ListItemContent2 — itemContent genérico para listas e grades; [type] escolhe o layout do item.
 */
internal class ListItemContent2(
  private val type: Int,
  private val items: List<*>,
  private val onAction: (Any?) -> Unit,
) {
  /**
   * Reads items[index] fresh on every composition. An index outside the list throws
   * IndexOutOfBoundsException, and an element of the wrong class for this type throws
   * ClassCastException.
   */
  @Composable
  operator fun invoke(index: Int) {
    // Types 0 to 6 each have a dedicated layout. Any other value, including negatives, falls to
    // the approved-template card in the else branch.
    when (type) {
      0 -> {
        val campaign = items[index] as MarketingCampaign
        CampaignListItem(campaign) { onAction(campaign) }
      }
      1 -> {
        val menuItem = items[index] as MenuItem2
        // Only the tap callback depends on the item here; every other argument is a fixed literal,
        // so all menu rows in this list render alike.
        MenuItemRow(menuItem, { onAction(menuItem) }, false, false, null, null, null, null, false)
      }
      2 -> {
        val contact = items[index] as PhoneContact
        // The callback is passed through unwrapped, so PhoneContactRow decides what value reaches
        // onAction, unlike the other branches, which wrap the element themselves.
        PhoneContactRow(contact, onAction)
      }
      3 -> {
        val suggestion = items[index] as QuickSuggestion
        // Modifier order matters: clip comes before background and clickable, so the fill and the
        // ripple share the rounded shape. Padding comes after clickable, so the padded area is
        // also tappable.
        Text(
          suggestion.text,
          modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.surfaceVariant)
            .clickable { onAction(suggestion) }
            .padding(horizontal = 10.dp, vertical = 10.dp),
          fontSize = 14.sp,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
        )
      }
      4 -> {
        val command = items[index] as AiQuickCommand
        AiQuickCommandChip(command) { onAction(command) }
      }
      5 -> {
        val product = items[index] as BoomProduct
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .clickable { onAction(product) }
            .padding(horizontal = 6.dp, vertical = 9.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // Fixed 40dp thumbnail slot, so rows keep the same height whether or not an image
          // exists.
          Box(
            modifier = Modifier
              .size(40.dp)
              .clip(RoundedCornerShape(8.dp))
              .background(AppColors.surfaceVariant),
            contentAlignment = Alignment.Center,
          ) {
            val imageUrl = product.imageUrl
            // A null or empty URL skips loading entirely and shows the fallback glyph instead.
            if (!imageUrl.isNullOrEmpty()) {
              AsyncImage(
                model = product.imageUrl,
                contentDescription = null,
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
              )
            } else {
              Text("\ud83d\udce6", fontSize = 16.sp)
            }
          }
          Spacer(Modifier.width(10.dp))
          // The weight makes this column take the width left between the thumbnail and the price
          // column, pushing prices to the end.
          Column(modifier = Modifier.weight(1f)) {
            Text(
              product.name ?: "\u2014",
              color = AppColors.textPrimary,
              fontSize = 13.sp,
              overflow = TextOverflow.Ellipsis,
              maxLines = 2,
            )
            // SKU e categoria, quando existirem, numa só linha
            val details = listOfNotNull(product.sku, product.category).joinToString(" \u00b7 ")
            if (details.isNotEmpty()) {
              Text(
                details,
                color = AppColors.textSecondary,
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
              )
            }
          }
          Spacer(Modifier.width(6.dp))
          Column(horizontalAlignment = Alignment.End) {
            // Zero or negative promotional prices are treated as absent. A null price counts as 0.
            val promotionalPrice = product.promotionalPrice?.takeIf { it > 0 }
            val price = product.price ?: 0
            // The promotion only shows when it is strictly lower. For example, price 100 with
            // promo 80 shows 80 in bold over a struck 100, while promo 120 fails the test and the
            // plain 100 is shown.
            if (promotionalPrice != null && price > promotionalPrice) {
              Text(
                formatPrice(promotionalPrice),
                color = AppColors.accent,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
              )
              Text(
                formatPrice(price),
                color = AppColors.textSecondary,
                fontSize = 10.sp,
                textDecoration = TextDecoration.LineThrough,
              )
            } else if (price > 0) {
              Text(
                formatPrice(price),
                color = AppColors.textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
              )
            } else {
              // Reached when there is no positive price and no usable promotion, for example both
              // null.
              Text("\u2014", color = AppColors.textSecondary, fontSize = 13.sp)
            }
            // Sem estoque informado conta como disponível
            if ((product.stockQuantity ?: 1.0) <= 0.0) {
              Text(
                "Esgotado",
                color = AppColors.danger,
                fontSize = 10.sp,
                fontWeight = FontWeight.ExtraBold,
              )
            }
          }
        }
      }
      6 -> {
        val posto = items[index] as QuemNoPosto
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 120.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.cardBackground)
            .clickable { onAction(posto) }
            .padding(10.dp),
          verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Box(
            modifier = Modifier
              .size(56.dp)
              .clip(CircleShape)
              .background(AppColors.avatarBackground),
            contentAlignment = Alignment.Center,
          ) {
            // Iniciais do primeiro e do último nome; a foto, se houver, fica por cima
            val parts = posto.nome.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
            // The initials are the first letter of the first and last words. In the example that
            // gives "AS"; a single word "ana" gives "A", and a blank name gives an empty list and
            // "?".
            val initials = if (parts.isEmpty()) {
              "?"
            } else {
              (parts.first().take(1) + (if (parts.size > 1) parts.last().take(1) else "")).uppercase(Locale.ROOT)
            }
            Text(
              initials,
              color = AppColors.textPrimary,
              fontSize = 18.sp,
              fontWeight = FontWeight.Bold,
            )
            val foto = posto.foto
            // The image is composed after the initials inside the same Box, so it is drawn on top
            // and covers them. A null or blank URL leaves the initials visible.
            if (foto != null && !foto.isBlank()) {
              AsyncImage(
                model = posto.foto,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
              )
            }
          }
          Text(
            posto.nome,
            color = AppColors.textPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
          )
        }
      }
      else -> {
        val aprovado = items[index] as TemplateAprovado
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.surface)
            .clickable(onClickLabel = "Escolher o template " + aprovado.name) { onAction(aprovado) }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        ) {
          Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
              aprovado.name,
              modifier = Modifier.weight(1f),
              fontSize = 14.sp,
              fontWeight = FontWeight.SemiBold,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
            )
            val category = aprovado.category
            if (category != null) {
              Spacer(Modifier.width(6.dp))
              Text(
                templateCategoryLabels[category] ?: category,
                color = AppColors.textSecondary,
                fontSize = 10.sp,
              )
            }
            Spacer(Modifier.width(6.dp))
            // The language is always shown, after the optional category.
            Text(aprovado.language, color = AppColors.textSecondary, fontSize = 10.sp)
          }
          // A blank preview is replaced by the placeholder glyph, so the second line is never
          // empty.
          val preview = templatePreview(aprovado)
          Text(
            if (preview.isBlank()) "\u2014" else preview,
            color = AppColors.textSecondary,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
          )
        }
      }
    }
  }
}
