package app.albetro.ui6

import app.albetro.core.net.ApiClient
import app.albetro.feature.products.UpdateProductBody

/** Manda as alterações do produto [productId] pra API de produtos. */
internal suspend fun productUpdateCoroutine(
    repository: ProductDetailViewModel,
    body: UpdateProductBody,
    productId: Int,
) = ApiClient.products.updateProduct(productId, body)
