/*
 * Holds the storefront state: the site list and current selection, page loading, save and publish
 * flags, and the custom domain status with any pending DNS verification. Callers replace it
 * through copy.
 */
package storefront

import app.albetro.feature.storefront.DomainStatusResponse
import app.albetro.feature.storefront.StorefrontSite
import app.inventory.InventoryEvent

data class StorefrontUiState(
    val sites: List<StorefrontSite>,
    val isLoading: Boolean,
    val isMutating: Boolean,
    val error: String?,
    val selected: StorefrontSite?,
    val pages: List<Any>,
    val isLoadingPages: Boolean,
    val pagesError: String?,
    val isSavingSettings: Boolean,
    val isSavingSeo: Boolean,
    val isPublishing: Boolean,
    val domainStatus: DomainStatusResponse?,
    val isConnectingDomain: Boolean,
    val isCheckingDomain: Boolean,
    val domainVerification: DomainVerification?,
    val domainVerificationMessage: String?,
    val permissoes: InventoryEvent,
)
