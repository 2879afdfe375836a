package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.auth.SessionManager
import app.albetro.core.net.ApiClient

/** Fills [fieldsState] with the organization's contact fields, taken from [OrganizationContactCache] when it has them. */
@Suppress("UNCHECKED_CAST")
internal suspend fun loadContactFields(fieldsState: MutableState<List<Any>>) {
    // When the cache holds fields, no request is made.
    if (OrganizationContactCache.contactsForOrganization().isNotEmpty()) {
        fieldsState.value = OrganizationContactCache.contactsForOrganization() as List<Any>
        return
    }
    // A failed fetch counts as an empty result.
    val fields = runCatching { ApiClient.contacts.getContactFieldSchema().fields }.getOrDefault(emptyList())
    // The cache is written only for a non-empty result and a user with an organization id.
    if (fields.isNotEmpty()) {
        SessionManager.sessionStateFlow.value.user?.organizationId?.let { orgId ->
            OrganizationContactCache.cachedOrganizationId = orgId
            OrganizationContactCache.cachedContacts = fields
        }
    }
    // The state is always read back from the cache, not from fields.
    fieldsState.value = OrganizationContactCache.contactsForOrganization() as List<Any>
}
