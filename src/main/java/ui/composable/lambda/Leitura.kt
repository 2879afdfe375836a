/*
 * Carries the connected stores that were read and the first read failure text, or null.
 */
package ui.composable.lambda

import app.albetro.feature.logisticsnotifications.EcommerceStoreSettings

internal data class Leitura(val lojas: ArrayList<EcommerceStoreSettings>, val falha: String?)
