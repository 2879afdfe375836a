package app.albetro.model;

import app.albetro.feature.products.ProductImportBody;
import app.albetro.feature.products.ProductImportResponse;

import kotlin.coroutines.Continuation;

/**
 * Suspending call that sends one import body to api/products/import and resumes with the parsed
 * ProductImportResponse.
 */
public interface ProductImportApi {
    @p8.o_2("api/products/import")
    Object importProducts(@p8.a_2 ProductImportBody productImportBody, Continuation<? super ProductImportResponse> continuation);
}
