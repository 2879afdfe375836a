/*
 * Pairs a physical line number with its parsed import item.
 */
package app.albetro.model

import app.albetro.feature.products.ProductImportItem

data class LinhaDeImportacao(val linhaFisica: Int, val item: ProductImportItem)
