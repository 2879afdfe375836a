/*
 * Retrofit interface with one suspend-style call. It POSTs a ProductImportBody as the request body
 * to api/products/import and resumes the Continuation with a ProductImportResponse.
 */
package app.albetro.model;

import app.albetro.feature.products.ProductImportBody;
import app.albetro.feature.products.ProductImportResponse;

import kotlin.coroutines.Continuation;

public interface ProductImportApi {
    @retrofit2.http.POST("api/products/import")
    Object importProducts(@retrofit2.http.Body ProductImportBody productImportBody, Continuation<? super ProductImportResponse> continuation);
}
