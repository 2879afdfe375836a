package app.albetro.ui6

import app.albetro.core.net.ApiClient
import okhttp3.RequestBody.Companion.toRequestBody

/** Busca o produto [productId] na API de produtos, mandando [code] como corpo da requisição. */
internal suspend fun fetchProductCoroutine(
    repository: ProductDetailViewModel,
    code: String,
    productId: Int,
) = ApiClient.products.getByIdWithCode(productId, code.toRequestBody(BODY_MEDIA_TYPE))
