/*
 * Pairs a ProductImportItem with the physical line it came from.
 */
package app.albetro.ui6

import app.albetro.feature.products.ProductImportItem

data class LinhaDeImportacao(
    val linhaFisica: Int,
    val item: ProductImportItem,
)
