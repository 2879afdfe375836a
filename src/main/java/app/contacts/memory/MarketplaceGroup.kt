/*
 * Groups marketplace questions under one key with optional title, image, permalink and platform
 * details.
 */
package app.contacts.memory

import app.albetro.feature.questions.MarketplaceQuestion

data class MarketplaceGroup(
    val key: String,
    val title: String?,
    val image: String?,
    val permalink: String?,
    val platform: String?,
    val questions: List<MarketplaceQuestion>
)
