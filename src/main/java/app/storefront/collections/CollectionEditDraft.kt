/*
 * Pairs optional collection rules with an optional list of manual SKUs.
 */
package app.storefront.collections

import app.albetro.feature.storefront.editor.collections.CollectionRules

data class CollectionEditDraft(
    val rules: CollectionRules?,
    val manualSkus: List<String>?,
)
