/*
 * Draws one of two lazy-list item bodies for a product, chosen by `kind`. Kind 0 is a header row
 * with a 56dp thumbnail, the name and an optional SKU; any other value is the rounded stock card.
 * `product` and `kind` are fixed at construction, so each instance always draws the same body. The
 * card's rows come from `InventoryComposables`, and its values are formatted by `DecimalFormatter`
 * and `StockRules`.
 */
package inventory.ui

import app.albetro.promo.InventoryComposables
import app.albetro.promo.StockRules

import app.albetro.support2.BoxSource

import app.albetro.feature.products.BoomProduct

import format.DecimalFormatter

import theme.AppColors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * Itens dos detalhes do produto: cabeçalho com imagem e nome (kind 0) ou a seção de estoque (demais kinds).
 */
class ProductDetailSection(
    private val product: BoomProduct,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The box is sized and clipped the same as the image, so the placeholder icon
                    // and a loaded picture take up the same 56dp rounded slot.
                    Box(
                        modifier = Modifier
                            .size(56.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(AppColors.SurfaceMuted),
                        contentAlignment = Alignment.Center,
                    ) {
                        val imageUrl = product.imageUrl
                        // An empty URL is treated like null, so `AsyncImage` is only given a
                        // non-empty model; otherwise the `BoxSource` icon is centered in the
                        // tinted box.
                        if (!imageUrl.isNullOrEmpty()) {
                            AsyncImage(
                                model = imageUrl,
                                contentDescription = null,
                                modifier = Modifier.size(56.dp).clip(RoundedCornerShape(10.dp)),
                                contentScale = ContentScale.Crop,
                            )
                        } else {
                            Icon(
                                BoxSource.icon(),
                                contentDescription = null,
                                tint = AppColors.TextSecondary,
                            )
                        }
                    }
                    Spacer(Modifier.width(12.dp))
                    // The weight makes the column take whatever width is left after the 56dp box
                    // and 12dp spacer. A long name is cut off with an ellipsis after two lines
                    // instead of pushing the row wider.
                    Column(Modifier.weight(1f)) {
                        Text(
                            product.displayName,
                            color = AppColors.TextPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        // The SKU line is omitted entirely when the SKU is null or empty. A SKU of
                        // only spaces still passes this check and is shown.
                        product.sku?.takeIf { it.isNotEmpty() }?.let {
                            Text(
                                "SKU: $it",
                                color = AppColors.TextSecondary,
                                fontSize = 12.sp,
                                fontFamily = FontFamily.Monospace,
                            )
                        }
                    }
                }
            }
            else -> {
                // Any kind other than 0 lands here, so 1, 2 or a negative value all draw this
                // stock card.
                InventoryComposables.sectionTitle("ESTOQUE")
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(AppColors.Card),
                ) {
                    // Stock comes from `DecimalFormatter.formatDecimal`, given the literal "0" and
                    // the stock quantity. Only this row passes the extra `true` to `infoRow`.
                    InventoryComposables.infoRow("Em estoque", DecimalFormatter.formatDecimal("0", product.stockQuantity), true)
                    HorizontalDivider(color = AppColors.Divider)
                    // When `StockRules.formatPositive` returns null for the minimum, the row shows
                    // the "sem mínimo" text instead of being left blank.
                    InventoryComposables.infoRow("Mínimo", StockRules.formatPositive(product.minStock) ?: "sem mínimo")
                    // The divider is drawn inside this block along with the category row. Dividers
                    // therefore only appear between rows, and no trailing divider is left when the
                    // category is missing or empty.
                    product.category?.takeIf { it.isNotEmpty() }?.let {
                        HorizontalDivider(color = AppColors.Divider)
                        InventoryComposables.infoRow("Categoria", it)
                    }
                }
            }
        }
    }
}
