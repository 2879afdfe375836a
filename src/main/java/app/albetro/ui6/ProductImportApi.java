/*
 * Declares a Retrofit suspend call that POSTs the ProductImportBody as the request body to
 * api/products/import, resolved against the base URL, and yields a ProductImportResponse.
 */
package app.albetro.ui6;

import app.albetro.feature.products.ProductImportBody;
import app.albetro.feature.products.ProductImportResponse;

import kotlin.coroutines.Continuation;

/** interfaz de import de products. */
public interface ProductImportApi {

    @retrofit2.http.POST("api/products/import")
    Object importProducts(
        @retrofit2.http.Body ProductImportBody body,
        Continuation<? super ProductImportResponse> continuation);

}
