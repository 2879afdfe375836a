/*
 * Fills a contact's addresses, feed, questions and forms states, using one bootstrap request to
 * skip loads where it can. The bootstrap is fetched for customerId, and only the sections that
 * belong to item.id and parse cleanly are kept in PrefetchedSections. Each kept section is written
 * straight into its state with its error state cleared, and each missing section gets its own
 * loader launched in the given scope. The function returns only after every launched loader has
 * finished.
 */
package app.contacts.state

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.feature.contacts.ContactFeedResponse
import app.albetro.feature.contacts.ContactListItem
import app.albetro.feature.contacts.CustomerAddress
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import promo.loadRecords
import promo.loadRecordsByKind
import promo.loadRecordsByStatus
import promo.loadRecordsWithLinks
import promo.toInteger

suspend fun ContactFeedLoader(
    scope: CoroutineScope,
    item: ContactListItem,
    customerId: Long,
    addressesState: MutableState<Any?>,
    addressesErrorState: MutableState<Any?>,
    feedState: MutableState<Any?>,
    feedErrorState: MutableState<Any?>,
    questionsState: MutableState<Any?>,
    questionsErrorState: MutableState<Any?>,
    formsState: MutableState<Any?>,
    formsErrorState: MutableState<Any?>,
) {
    // Any failure of the bootstrap call becomes null here, so a failed request falls back to
    // loading every section.
    val bootstrap = runCatching { ApiClient.contacts.getChatDrawerBootstrap(customerId, "feed") }.getOrNull()
    val id = item.id
    val moshi = ApiClient.moshi
    val f = if (bootstrap == null) {
        // All four sections null, so every section below launches its own loader.
        PrefetchedSections(null, null, null, null)
    } else {
        // Addresses and form counts are only taken when the bootstrap belongs to this contact.
        val sameCustomer = (bootstrap["customerId"] as? Number)?.toDouble() == id.toDouble()
        // The customer check compares both ids as doubles, so a customerId of 42 decoded from JSON
        // as 42.0 still matches an item id of 42.
        val extras = bootstrap["secoesExtras"] as? Map<*, *>
        val addresses = if (sameCustomer) {
            val raw = bootstrap["addresses"]
            val parsed = if (raw == null) {
                null
            } else {
                // A malformed addresses payload parses to null and is loaded again in full rather
                // than failing the whole call.
                runCatching {
                    moshi.adapter<List<CustomerAddress>>(
                        Types.newParameterizedType(List::class.java, CustomerAddress::class.java)
                    ).fromJsonValue(raw)
                }.getOrNull()
            }
            // A list of 20 or more entries is loaded again in full.
            if (parsed == null || parsed.size >= 20) null else parsed
        } else {
            null
        }
        // Feed and questionsCount are likewise only used when the bootstrap customer matches.
        val rawFeed = if (sameCustomer) extras?.get("feed") else null
        val feed = if (rawFeed != null) {
            // As with addresses, a feed that fails to parse is left null so that its loader runs.
            runCatching { moshi.adapter(ContactFeedResponse::class.java).fromJsonValue(rawFeed) }.getOrNull()
        } else {
            null
        }
        val questionsCount = if (sameCustomer) toInteger(bootstrap["questionsCount"]) else null
        val formSubmissionsCount = if (sameCustomer) toInteger(bootstrap["formSubmissionsCount"]) else null
        PrefetchedSections(addresses, feed, questionsCount, formSubmissionsCount)
    }
    // Sections the bootstrap did not supply are loaded in parallel.
    val jobs = buildList {
        // A prefetched section also clears its error state, so an earlier error does not stay
        // shown next to the new data.
        if (f.addresses != null) {
            addressesState.value = f.addresses
            addressesErrorState.value = null
        } else {
            // Loaders run in the caller's scope, not as children of this call, so only the joinAll
            // at the end makes this function wait for them.
            add(scope.launch { loadRecordsWithLinks(item, addressesState, addressesErrorState) })
        }
        if (f.feed != null) {
            feedState.value = f.feed
            feedErrorState.value = null
        } else {
            add(scope.launch { loadRecordsByKind(item, feedState, feedErrorState) })
        }
        // Only a known count of zero skips the request and stores an empty list; a count of 3, or
        // no count at all, launches the loader.
        if (f.questionsCount == null || f.questionsCount != 0) {
            add(scope.launch { loadRecords(item, questionsState, questionsErrorState) })
        } else {
            questionsState.value = emptyList<Any?>()
            questionsErrorState.value = null
        }
        if (f.formSubmissionsCount == null || f.formSubmissionsCount != 0) {
            add(scope.launch { loadRecordsByStatus(item, formsState, formsErrorState) })
        } else {
            formsState.value = emptyList<Any?>()
            formsErrorState.value = null
        }
    }
    // Suspends until every launched loader finishes, whether it completes or is cancelled; when
    // nothing was launched, it returns at once.
    jobs.joinAll()
}
