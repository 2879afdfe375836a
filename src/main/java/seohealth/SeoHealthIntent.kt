package seohealth

/** What the SEO Health screen asks of its view model: the first read of a store's health, or a new one. */
sealed interface SeoHealthIntent {
    data class Load(val storeId: Int) : SeoHealthIntent
    data class Refresh(val storeId: Int) : SeoHealthIntent
}
