/*
 * Builds three helpers for the cart UI. newImageReader wraps a newly created android ImageReader
 * with the given size, format and image count. Icons.Filled.StarBorder draws a 24-unit star
 * outline once and keeps it in a file-private cache. ContactCart.toCartDto maps a contact's cart
 * into a CartDTO typed "abandoned". In that mapping, null items become an empty list and each
 * item's title fills both id and name. Null subtotal and total become 0.0, the checkout and sync
 * fields stay null, and the status also goes through CartUtils.translateStatus to fill the label.
 */
package app.albetro.ui4

import android.media.ImageReader
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.albetro.feature.cart.CartCapabilities
import app.albetro.feature.cart.CartDTO
import app.albetro.feature.cart.CartDTOItem
import app.albetro.feature.contacts.ContactCart
import app.pelverix.ui.CartUtils
import imaging.ImageReaderWrapper

/** Cria uma instância do wrapper do ImageReader. */
internal fun newImageReader(width: Int, height: Int, format: Int, maxImages: Int): ImageReaderWrapper =
    ImageReaderWrapper(ImageReader.newInstance(width, height, format, maxImages))

/**
 * The getter builds the vector on first read and stores it in _StarBorderIcon, and later reads
 * return that same instance without rebuilding it.
 */
internal val Icons.Filled.StarBorder: ImageVector
    get() {
        if (_StarBorderIcon != null) return _StarBorderIcon!!
        _StarBorderIcon = ImageVector.Builder(
            name = "Filled.StarBorder",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The path has two closed contours, the outer star and a smaller inner star traced in
            // the opposite direction. Under the default nonzero fill, only the band between them
            // is painted, which gives the hollow look.
            path(fill = SolidColor(Color.Black)) {
                moveTo(22.0f, 9.24f)
                lineToRelative(-7.19f, -0.62f)
                lineTo(12.0f, 2.0f)
                lineTo(9.19f, 8.63f)
                lineTo(2.0f, 9.24f)
                lineToRelative(5.46f, 4.73f)
                lineTo(5.82f, 21.0f)
                lineTo(12.0f, 17.27f)
                lineTo(18.18f, 21.0f)
                lineToRelative(-1.63f, -7.03f)
                lineTo(22.0f, 9.24f)
                close()
                moveTo(12.0f, 15.4f)
                lineToRelative(-3.76f, 2.27f)
                lineToRelative(1.0f, -4.28f)
                lineToRelative(-3.32f, -2.88f)
                lineToRelative(4.38f, -0.38f)
                lineTo(12.0f, 6.1f)
                lineToRelative(1.71f, 4.04f)
                lineToRelative(4.38f, 0.38f)
                lineToRelative(-3.32f, 2.88f)
                lineToRelative(1.0f, 4.28f)
                lineTo(12.0f, 15.4f)
                close()
            }
        }.build()
        return _StarBorderIcon!!
    }
/**
 * Cache for the getter above, null until the first read.
 */
private var _StarBorderIcon: ImageVector? = null

/** Converte o ContactCart no CartDTO de um carrinho abandonado. */
internal fun ContactCart.toCartDto(): CartDTO = CartDTO(
    type = "abandoned",
    id = id,
    checkoutId = null,
    syncedCheckoutId = null,
    syncedAt = null,
    items = (items ?: emptyList()).map { item ->
        CartDTOItem(
            id = item.title,
            name = item.title,
            quantity = item.quantity,
            price = item.price,
            imageUrl = item.imageUrl
        )
    },
    itemsCount = itemsCount,
    subtotal = subtotal ?: 0.0,
    freight = freight,
    freightCarrier = freightCarrier,
    deliveryDays = deliveryDays,
    cep = cep,
    coupon = coupon,
    total = total ?: 0.0,
    address = address,
    status = status,
    statusLabel = CartUtils.translateStatus(status),
    checkoutUrl = checkoutUrl,
    capabilities = CartCapabilities()
)
