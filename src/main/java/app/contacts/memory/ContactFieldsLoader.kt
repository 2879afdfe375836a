package app.contacts.memory

import androidx.compose.runtime.MutableState
import app.albetro.auth.SessionManager
import app.albetro.core.net.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/** Fills [fieldsState] with the organization's contact fields, taken from [OrganizationContactCache] when it has them. */
@Suppress("UNCHECKED_CAST")
internal suspend fun loadContactFields(fieldsState: MutableState<List<Any>>) {
    // When the cache holds fields, no request is made.
    if (OrganizationContactCache.contactsForOrganization().isNotEmpty()) {
        fieldsState.value = OrganizationContactCache.contactsForOrganization() as List<Any>
        return
    }
    // A failed fetch, other than a cancellation, counts as an empty result.
    val fields = runCatching { ApiClient.contacts.getContactFieldSchema().fields }
        .onFailure { if (it is CancellationException) throw it }
        .getOrDefault(emptyList())
    // The cache is written only for a non-empty result and a user with an organization id.
    if (fields.isNotEmpty()) {
        val orgId = SessionManager.sessionStateFlow.value.user?.organizationId
        if (orgId == null) {
            // Without an organization id nothing is cached, so the fetched fields are shown as they are.
            fieldsState.value = fields
            return
        }
        OrganizationContactCache.cachedOrganizationId = orgId
        OrganizationContactCache.cachedContacts = fields
    }
    // Otherwise the state is read back from the cache, not from fields.
    fieldsState.value = OrganizationContactCache.contactsForOrganization() as List<Any>
}
