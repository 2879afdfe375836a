/*
 * Renders the fixed labels, hints and icons of the product screens, one piece per integer index.
 * Each ProductFormSlots instance holds only its index, and calling it as a composable emits a
 * single Text, Icon or Column picked by that index. The companion object names one shared instance
 * for each index from 0 to 29, so callers write ProductFormSlots.priceLabel() instead of a raw
 * number. Colours come from AppColors and icon vectors from factory calls in other packages. The
 * code reads no state and takes no parameters, so each index always renders the same content.
 */
package app.albetro.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.hashing.resolveFontSize
import theme.AppColors
import app.albetro.ui4.ArrowBackIcons
import app.albetro.ui4.ClipModifiers
import app.albetro.ui4.SeoHealthComposables
import app.albetro.ui4.VarianceApprovalUi
import H5.WmsWarehouseHelper
import app.pelverix.ui.ClaimApi
import app.pelverix.ui.CouponDeleteIcon
import app.pelverix.ui.PostoNavigation

/**
 * Fixed slot contents (labels, hints and icons) of the product screens, chosen by [index].
 */
class ProductFormSlots(val index: Int) {

    /**
     * The invoke operator lets an instance be called like a composable function, for example
     * ProductFormSlots.priceLabel(), so it may only be called during composition. Each call emits
     * exactly one node: a Text, an Icon, or for index 11 a Column.
     */
    @Composable
    operator fun invoke() {
        // Indexes 0 to 28 have their own branches. Every other value, including 29, negative
        // numbers and anything above 29, falls through to the else branch. An index that is out of
        // range therefore quietly shows the variation-axes label instead of failing.
        when (index) {
            // Passing null for fontStyle, fontWeight, fontFamily, textDecoration and textAlign is
            // the same as Text's defaults, so these texts take their look from the surrounding
            // text style. Only branches that set fontSize, fontWeight or color look different.
            0 -> Text(
                text = "Novo produto",
                modifier = Modifier,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            1 -> Text(
                text = "Descri\u00e7\u00e3o (opcional)",
                modifier = Modifier,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            // The contentDescription is what accessibility services announce for this icon-only
            // control. Changing the wording affects screen-reader users only.
            2 -> Icon(
                imageVector = WmsWarehouseHelper.getRefreshIcon(),
                contentDescription = "Recarregar",
                modifier = Modifier,
                tint = AppColors.textPrimary,
            )

            // Indexes 3, 26 and 28 share the same 16.sp Medium style. Changing the look of one of
            // these headings means editing all three branches by hand.
            3 -> Text(
                text = "Pre\u00e7o da varia\u00e7\u00e3o",
                modifier = Modifier,
                fontSize = 16.sp,
                fontStyle = null,
                fontWeight = FontWeight.Medium,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            4 -> Text(
                text = "Pre\u00e7o (R$)",
                modifier = Modifier,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            // Zero is shown with a comma as the decimal separator. This matches the comma-decimal
            // price format that the index 11 text says the reader accepts.
            5 -> Text(
                text = "0,00",
                modifier = Modifier,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            // Indexes 6 and 22 render the same back-arrow icon with the same tint. They are
            // separate branches, so editing one does not change the other.
            6 -> Icon(
                imageVector = ArrowBackIcons.createArrowBack(),
                contentDescription = "Voltar",
                modifier = Modifier,
                tint = AppColors.textPrimary,
            )

            // Indexes 7 and 24 both use the close icon to dismiss a notice. They differ in size
            // (14.dp versus 16.dp) and tint (danger versus textSecondary). Index 9 uses the same
            // vector at the default size.
            7 -> Icon(
                imageVector = PostoNavigation.closeIcon(),
                contentDescription = "Dispensar aviso",
                modifier = Modifier.size(14.dp),
                tint = AppColors.danger,
            )

            8 -> Text(
                text = "Excluir imagem?",
                modifier = Modifier,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            9 -> Icon(
                imageVector = PostoNavigation.closeIcon(),
                contentDescription = "Fechar",
                modifier = Modifier,
                tint = AppColors.textSecondary,
            )

            // This paragraph lists the CSV columns it says are recognised automatically. Nothing
            // here connects the list to the real column matching, so the string must be updated by
            // hand if the recognised columns change.
            10 -> Text(
                text = "Envie um arquivo CSV com uma linha por produto e o cabe\u00e7alho na primeira linha. As colunas s\u00e3o reconhecidas automaticamente (Nome, SKU, Pre\u00e7o, Estoque, Categoria, Marca, Unidade, NCM, Peso, GTIN, Descri\u00e7\u00e3o) e voc\u00ea confere o mapeamento antes de enviar.",
                modifier = Modifier.padding(14.dp),
                color = AppColors.textSecondary,
                fontSize = 13.sp,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            // The heading and bullet list are stacked from the top-left. They use the same 14.dp
            // padding as the index 10 paragraph.
            11 -> Column(
                modifier = Modifier.padding(14.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "O que o leitor aceita",
                    modifier = Modifier,
                    color = AppColors.textPrimary,
                    fontSize = 13.sp,
                    fontStyle = null,
                    fontWeight = FontWeight.Medium,
                    fontFamily = null,
                    textDecoration = null,
                    textAlign = null,
                )
                Text(
                    text = "\u2022 separador , ou ; (Excel pt-BR) — detectado, e troc\u00e1vel na pr\u00f3xima tela\n\u2022 campo entre aspas com v\u00edrgula, aspas duplicadas e quebra de linha dentro\n\u2022 arquivo salvo como \"CSV UTF-8\" (com BOM) e Windows-1252\n\u2022 pre\u00e7o em \"1.790,00\" ou \"1790.00\" — d\u00e1 o mesmo valor\n\u2022 estoque fracion\u00e1rio (0,877 kg / 1,7643 m\u00b2)",
                    modifier = Modifier,
                    color = AppColors.textSecondary,
                    fontSize = resolveFontSize(Modifier, 6f),
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    textDecoration = null,
                    textAlign = null,
                )
            }

            12 -> Text(
                text = "n\u00e3o importar",
                modifier = Modifier,
                color = AppColors.textSecondary,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            13 -> Text(
                text = "Quantidade",
                modifier = Modifier,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            14 -> Text(
                text = "Motivo (obrigat\u00f3rio)",
                modifier = Modifier,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            15 -> Text(
                text = "ex.: avaria no transporte, acerto de confer\u00eancia",
                modifier = Modifier,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            16 -> Text(
                text = "Observa\u00e7\u00f5es (opcional)",
                modifier = Modifier,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            17 -> Icon(
                imageVector = ClipModifiers.addIcon(),
                contentDescription = "Novo produto",
                modifier = Modifier,
                tint = AppColors.accent,
            )

            18 -> Icon(
                imageVector = CouponDeleteIcon.deleteIcon(),
                contentDescription = "Excluir",
                modifier = Modifier,
                tint = AppColors.danger,
            )

            19 -> Text(
                text = "Buscar produto, SKU, marca...",
                modifier = Modifier,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            // A null contentDescription marks this icon as decorative, so accessibility services
            // skip it. No tint is passed, so Icon falls back to its default tint, the current
            // LocalContentColor.
            20 -> Icon(
                imageVector = VarianceApprovalUi.createSearchIcon(),
                contentDescription = null,
                modifier = Modifier,
            )

            21 -> Text(
                text = "Filtros",
                modifier = Modifier,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            22 -> Icon(
                imageVector = ArrowBackIcons.createArrowBack(),
                contentDescription = "Voltar",
                modifier = Modifier,
                tint = AppColors.textPrimary,
            )

            23 -> Icon(
                imageVector = ClaimApi.editIcon(),
                contentDescription = "Editar",
                modifier = Modifier,
                tint = AppColors.accent,
            )

            24 -> Icon(
                imageVector = PostoNavigation.closeIcon(),
                contentDescription = "Dispensar aviso do pre\u00e7o nos canais",
                modifier = Modifier.size(16.dp),
                tint = AppColors.textSecondary,
            )

            25 -> Icon(
                imageVector = SeoHealthComposables.swapVertIcon(),
                contentDescription = "Ordenar",
                modifier = Modifier,
                tint = AppColors.textPrimary,
            )

            26 -> Text(
                text = "Excluir variante",
                modifier = Modifier,
                fontSize = 16.sp,
                fontStyle = null,
                fontWeight = FontWeight.Medium,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            27 -> Text(
                text = "Editar produto",
                modifier = Modifier,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            28 -> Text(
                text = "Nova variante",
                modifier = Modifier,
                fontSize = 16.sp,
                fontStyle = null,
                fontWeight = FontWeight.Medium,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )

            else -> Text(
                text = "Eixos de variacao",
                modifier = Modifier,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                textDecoration = null,
                textAlign = null,
            )
        }
    }

    /**
     * These instances are created once when the companion object is first used. They hold nothing
     * but their index, so the same instance can be reused everywhere. For example, priceLabel
     * holds index 4 and renders "Preço (R$)".
     */
    companion object {
        val newProductLabel = ProductFormSlots(0)
        val descriptionHint = ProductFormSlots(1)
        val reloadButton = ProductFormSlots(2)
        val variantPriceLabel = ProductFormSlots(3)
        val priceLabel = ProductFormSlots(4)
        val zeroPriceLabel = ProductFormSlots(5)
        val backButton = ProductFormSlots(6)
        val dismissNoticeButton = ProductFormSlots(7)
        val deleteImageQuestion = ProductFormSlots(8)
        val closeButton = ProductFormSlots(9)
        val csvHelpText = ProductFormSlots(10)
        val acceptedFormatsBody = ProductFormSlots(11)
        val doNotImportLabel = ProductFormSlots(12)
        val quantityLabel = ProductFormSlots(13)
        val reasonLabel = ProductFormSlots(14)
        val reasonHint = ProductFormSlots(15)
        val notesLabel = ProductFormSlots(16)
        val newProductButton = ProductFormSlots(17)
        val deleteButton = ProductFormSlots(18)
        val searchHint = ProductFormSlots(19)
        val searchIcon = ProductFormSlots(20)
        val filtersLabel = ProductFormSlots(21)
        val backFromFiltersButton = ProductFormSlots(22)
        val editButton = ProductFormSlots(23)
        val dismissPriceNoticeButton = ProductFormSlots(24)
        val sortButton = ProductFormSlots(25)
        val deleteVariantLabel = ProductFormSlots(26)
        val editProductLabel = ProductFormSlots(27)
        val newVariantLabel = ProductFormSlots(28)
        /**
         * Index 29 has no branch of its own. It is rendered by the else branch, exactly like any
         * unknown index would be.
         */
        val variationAxesLabel = ProductFormSlots(29)
    }
}
