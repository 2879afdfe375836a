/*
 * Renders one lazy-list row for a product, and the tab index picks its content. The header pairs a
 * 56dp rounded thumbnail with the name and an optional SKU. The thumbnail is loaded asynchronously
 * from the image URL, or a package icon is shown instead. The stock card stacks InfoRows for
 * quantity, minimum and an optional category, with dividers between them. All colours come from
 * AppColors, so the row follows the shared theme.
 */
package app.inventory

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
import app.albetro.feature.products.BoomProduct
import app.albetro.ui4.InventoryComponents
import app.albetro.ui4.MovementTypeLabel
import app.pelverix.ui.BoxIcons
import app.format.MoneyFormatter
import coil.compose.AsyncImage
import theme.AppColors

// Tab 0 shows the product header; any other tab shows the stock card.
@Composable
fun LazyItemScope.ProductStockItem(product: BoomProduct, tab: Int) {
    if (tab == 0) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppColors.ImagePlaceholder),
                contentAlignment = Alignment.Center
            ) {
                val imgUrl = product.imageUrl
                // A null or empty URL skips the image request and shows the tinted package icon in
                // the same placeholder box.
                if (imgUrl != "" && imgUrl != null) {
                    AsyncImage(
                        model = imgUrl,
                        contentDescription = null,
                        modifier = Modifier.size(56.dp).clip(RoundedCornerShape(10.dp)),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Icon(
                        imageVector = BoxIcons.Package(),
                        contentDescription = null,
                        tint = AppColors.TextSecondary
                    )
                }
            }
            Spacer(Modifier.width(12.dp))
            // The weight gives the text column the rest of the row after the 56dp box and 12dp
            // spacer. This lets long names wrap to two lines and then ellipsize instead of pushing
            // the row wider.
            Column(Modifier.weight(1f, fill = true)) {
                Text(
                    text = product.displayName,
                    color = AppColors.TextPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                val sku = product.sku
                // The SKU line is left out when the SKU is null or empty, so the name sits alone
                // in the column.
                if (sku != null && sku.length > 0) {
                    Text(
                        text = "SKU: " + sku,
                        color = AppColors.TextSecondary,
                        fontSize = 12.sp,
                        fontFamily = FontFamily.Monospace
                    )
                }
            }
        }
    } else {
        InventoryComponents.SectionTitle("ESTOQUE")
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(AppColors.CardBackground)
        ) {
            val label = "Em estoque"
            val value = "0"
            InventoryComponents.InfoRow(label, MoneyFormatter.format(value, product.stockQuantity), highlightValue = true)
            // The same divider colour is reused for both dividers so the separators match.
            val surface = AppColors.Divider
            HorizontalDivider(
                color = surface
            )
            val minStock = product.minStock
            // When MovementTypeLabel.format returns null, the row shows the fixed "sem mínimo"
            // text instead of a blank value.
            InventoryComponents.InfoRow("M\u00ednimo", MovementTypeLabel.format(minStock) ?: "sem m\u00ednimo")
            val category = product.category
            // The category divider and row are added together only for a non-empty category. This
            // keeps a divider from trailing after the minimum row.
            if (category != null && category.length > 0) {
                HorizontalDivider(
                    color = surface
                )
                InventoryComponents.InfoRow("Categoria", category)
            }
        }
    }
}
