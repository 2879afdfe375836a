package app.contacts.state

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.auth.SessionManager

internal suspend fun loadContactFields(contactFields: MutableState<List<ContactFieldRow>>) {
    // Cached rows are used without a network call.
    val fields = OrganizationScopedItems.getScopedItems()
    if (fields.isNotEmpty()) {
        contactFields.value = fields
        return
    }

    // Any failure, cancellation included, becomes an empty schema.
    val loadedFields = runCatching { ApiClient.contacts.getContactFieldSchema().fields }
        .getOrDefault(emptyList())
    if (loadedFields.isNotEmpty()) {
        // Cache the schema only when it can be tied to the user's organization.
        val organizationId = SessionManager.sessionState.value.user?.organizationId
        if (organizationId != null) {
            OrganizationScopedItems.organizationId = organizationId
            OrganizationScopedItems.cachedItems = loadedFields
        }
    }
    contactFields.value = OrganizationScopedItems.getScopedItems()
}
