/*
 * Fills contactFields with the contact field schema, using the organization-scoped cache first.
 * The schema is fetched only when the cache returns nothing. A non-empty result is stored under
 * the user's organization and then read back through getScopedItems.
 */
package app.contacts.state

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.auth.SessionManager
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadContactFields(contactFields: MutableState<List<ContactFieldRow>>) {
    val fields = OrganizationScopedItems.getScopedItems()
    if (fields.isNotEmpty()) {
        contactFields.value = fields
        return
    }

    // Any failure other than cancellation becomes an empty schema.
    val loadedFields = runCatching { ApiClient.contacts.getContactFieldSchema().fields }
        .onFailure { if (it is CancellationException) throw it }
        .getOrDefault(emptyList())
    if (loadedFields.isNotEmpty()) {
        // Cache the schema only when it can be tied to the user's organization.
        val organizationId = SessionManager.sessionState.value.user?.organizationId
        if (organizationId != null) {
            OrganizationScopedItems.organizationId = organizationId
            OrganizationScopedItems.cachedItems = loadedFields
        } else {
            // With no organization, the fetched fields are shown directly and are not cached.
            contactFields.value = loadedFields
            return
        }
    }
    // This is reached after a failed or empty fetch, or after caching. The result can still be
    // empty.
    contactFields.value = OrganizationScopedItems.getScopedItems()
}
