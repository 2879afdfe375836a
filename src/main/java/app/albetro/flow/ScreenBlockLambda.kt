/*
 * Implements one function object that several screens reuse for list building, event routing and
 * small actions; the integer branch id, fixed at construction, picks what invoke does. Each
 * constructor only reorders its arguments into the untyped primary, secondary and tertiary slots.
 * invoke then casts scope and those slots to the types its branch expects. Most branches read a
 * screen state from a held value, filter or split its lists, and pass banners, headers and rows to
 * h0.f_2 in a fixed order. The others route events, launch view-model tasks, set held values, seek
 * a MediaPlayer or wire the shared RealtimeHub. If a branch id and the slot contents don't match,
 * the branch fails at its first cast.
 */
package app.albetro.flow

import android.media.MediaPlayer
import android.os.SystemClock
import app.albetro.feature.inventory.StockMovement
import app.albetro.feature.lucro.MargemPorCanal
import app.albetro.feature.tortatix.ModeracaoMm
import app.albetro.feature.marketing.Coupon
import app.albetro.feature.marketing.CreativeDraft
import app.albetro.feature.marketing.MarketingCampaign
import app.albetro.feature.newentity.CreatedEmpresa
import app.albetro.feature.brivotra.FulfillmentBatch
import app.albetro.feature.webhooks.CreateIncomingWebhookBody
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.UpdateIncomingWebhookBody
import app.albetro.feature.whatsapptemplates.WaTemplate
import app.albetro.feature.wmsdashboard.FulfillmentStats
import auth.AuthSession
import configs.ConfigsState
import configs.ConfigsViewModel
import contacts.ContactsErrorBanner
import contacts.ContactsState
import contacts.ContactsViewModel
import entries.EntriesState
import entries.EntriesViewModel
import events.IgnoredEvent
import events.PrimaryEvent
import events.ScreenEvent
import events.SecondaryEvent
import events.TertiaryEvent
import feed.FeedSingletons
import feed.FeedState
import feed.FeedViewModel
import fulfillment.FulfillmentSingletons
import fulfillment.FulfillmentState
import fulfillment.FulfillmentViewModel
import headers.SearchHeader
import inventory.ActionTile
import inventory.ErrorBanner
import inventory.InventoryDefaults
import inventory.InventoryFilters
import inventory.InventoryFooter
import inventory.InventorySingletons
import inventory.InventoryState
import inventory.InventoryViewModel
import leads.BlockItems
import leads.LeadsState
import leads.LeadsViewModel
import leads.SectionCard
import listeners.ListenerRegistry
import listing.ListingState
import listing.ListingViewModel
import listkeys.ListItemKey
import margins.MarginsLoading
import margins.MarginsSection
import margins.MarginsSingletons
import margins.MarginsState
import margins.MarginsViewModel
import marketing.AudienceState
import marketing.CampaignAction
import marketing.CampaignActionTask
import marketing.CampaignsViewModel
import marketing.CouponFilter
import marketing.CouponRows
import marketing.CouponsState
import marketing.CouponsViewModel
import marketing.DraftContentType
import marketing.DraftRows
import marketing.IndexedItemKey
import marketing.ItemCards
import marketing.ItemContentType
import marketing.ItemLambdas
import marketing.MarketingHubSingletons
import marketing.MarketingHubState
import marketing.MarketingHubViewModel
import marketing.StateHeader
import marketing.TipsSingletons
import marketing.TipsState
import marketing.TipsViewModel
import messaging.MessageTemplate
import messaging.MessagingDefaults
import messaging.MessagingSingletons
import messaging.MessagingState
import messaging.MessagingViewModel
import messaging.RowItems
import messaging.TemplateMessage
import moderation.ModerationProducts
import moderation.ModerationSection
import moderation.ModerationSingletons
import moderation.ModerationState
import moderation.ModerationViewModel
import onboarding.OnboardingSingletons
import onboarding.OnboardingState
import onboarding.OnboardingViewModel
import onboarding.ProfileCard
import onboarding.ProgressCard
import brivotra.BatchState
import brivotra.BatchViewModel
import realtime.EventTiming
import realtime.ListenJob
import realtime.ListenerDisposer
import realtime.PendingEvent
import realtime.ProviderListener
import realtime.RealtimeHub
import realtime.RealtimeState
import recommendations.RecommendationsSingletons
import recommendations.RecommendationsState
import recommendations.RecommendationsViewModel
import selectors.ItemKeySelector
import subscriptions.EventFilter
import webhooks.ConnectionRows
import webhooks.CreateWebhookTask
import webhooks.HeaderBlock
import webhooks.RowContentType
import webhooks.RowKeySelector
import webhooks.StateBlock
import webhooks.UpdateWebhookTask
import webhooks.WebhooksViewModel
import whatsapp.ListRowItems
import whatsapp.TemplatesState
import java.util.Locale

/** Shared callback body for several screens; [branchId] selects which block runs. */
class ScreenBlockLambda private constructor(
    val branchId: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) : (Any?) -> Any {

    /**
     * Puts the view model into tertiary and the fourth argument into secondary, so invoke sees the
     * state in primary and the view model in tertiary, the layout that branches such as 23, 13 and
     * 7 read back.
     */
    constructor(branchId: Int, state: C0.e0_2<Any?>, viewModel: androidx.lifecycle.ViewModel, secondary: Any?) :
        this(branchId, state, secondary, viewModel)

    /**
     * Here the branch id comes last. The two held values fill primary and secondary and the view
     * model again lands in tertiary, the layout branches such as 23 expect when they read a second
     * held value from secondary.
     */
    constructor(state: C0.e0_2<Any?>, viewModel: androidx.lifecycle.ViewModel, secondState: C0.e0_2<Any?>, branchId: Int) :
        this(branchId, state, secondState, viewModel)

    /**
     * Both middle parameters are typed, so when the compile-time types of both arguments are
     * C0.e0_2, Kotlin's overload resolution picks this form over the looser ones below.
     */
    constructor(tertiary: Any?, state: C0.e0_2<Any?>, secondState: C0.e0_2<Any?>, branchId: Int) :
        this(branchId, state, secondState, tertiary)

    /**
     * Only the third argument has to be a held value, and it becomes primary; the first two keep
     * their roles as secondary and tertiary.
     */
    constructor(secondary: Any?, tertiary: Any?, state: C0.e0_2<Any?>, branchId: Int) :
        this(branchId, state, secondary, tertiary)

    /**
     * Fully untyped form with branchId moved last. It suits branches whose primary is not a held
     * value, such as 25, 8 and 4.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, branchId: Int) :
        this(branchId, primary, secondary, tertiary)

    /**
     * Every branch returns Unit except 19, which returns a ListenerDisposer, so a caller that
     * needs that disposer has to cast the Any result. scope is cast per branch: to h0.f_2, i0.j_2
     * or t1.k_2 for the builder branches, and to an event, payload, id or Float for the others.
     */
    override fun invoke(scope: Any?): Any {
        // Ids without their own case, for example 29 or -1, don't fail here; they run the
        // search-list block at the end.
        when (branchId) {
            26 -> {
                val rootList = scope as h0.f_2
                val payload = primary as FeedState
                val lines = payload.items
                val feedVm = tertiary as FeedViewModel
                // Registers lines.size items in one call. The key, content-type and row objects
                // all capture the same lines list, so index i refers to the same feed entry in
                // each. The same -632812321 value goes with every per-item row block in this
                // class.
                rootList.o(lines.size, IndexedItemKey(ItemKeySelector(7), 18, lines), ItemContentType(lines, 8), K0.e_2(RowItems(lines, secondary as (Any?) -> Any?, payload, feedVm, 5), true, -632812321))
                // The loading indicator is passed after the items and is a shared singleton, not a
                // new object per invocation.
                if (payload.loadingMore) h0.f_2.n(rootList, null, FeedSingletons.loadingIndicator, 3)
                val linkLine = payload.errorMessage
                // The error header is passed last and is skipped when errorMessage is null.
                if (linkLine != null) h0.f_2.n(rootList, null, K0.e_2(HeaderBlock(linkLine, 28, feedVm), true, -1031660011), 3)
                return Unit
            }
            27 -> {
                val contactsColumn = scope as h0.f_2
                val contactsState = primary as ContactsState
                val contactsErr = contactsState.reloadError
                val contactsOpen = secondary as ContactsViewModel
                // Reload and search failures each get their own banner with a fixed string key
                // rather than null, so both can show at once with distinct identities. The 0/1
                // argument to ContactsErrorBanner is the only other difference between them.
                if (contactsErr != null) h0.f_2.n(contactsColumn, "contacts-releitura-falha", K0.e_2(ContactsErrorBanner(contactsErr, contactsOpen, 0), true, 365258856), 2)
                val pipeErr = contactsState.searchError
                if (pipeErr != null) h0.f_2.n(contactsColumn, "contacts-busca-falha", K0.e_2(ContactsErrorBanner(pipeErr, contactsOpen, 1), true, 1831757841), 2)
                val members = contactsState.contacts
                // The contact cards follow both banners, and ItemCards receives the tertiary
                // callback unchanged.
                contactsColumn.o(members.size, IndexedItemKey(ItemKeySelector(13), 20, members), ItemContentType(members, 9), K0.e_2(ItemCards(2, members, tertiary as (Any?) -> Any?), true, -632812321))
                return Unit
            }
            28 -> {
                val listHost = scope as h0.f_2
                val batchDetailHandle = primary as C0.e0_2<Any?>
                // The header gets the held value itself rather than a snapshot of its content.
                h0.f_2.n(listHost, null, K0.e_2(StateHeader(batchDetailHandle, 6), true, 421633216), 3)
                // The pick count and rows list come from this one read of the held value. The
                // handle is still passed on to each row.
                val pickRows = (batchDetailHandle.value as BatchState).picks
                val batchVm = secondary as BatchViewModel
                listHost.o(pickRows.size, IndexedItemKey(ItemKeySelector(16), 23, pickRows), ItemContentType(pickRows, 12), K0.e_2(ListRowItems(pickRows, batchVm, batchDetailHandle, 12), true, -632812321))
                // The SectionCard for the tertiary FulfillmentBatch is passed after all pick rows.
                h0.f_2.n(listHost, null, K0.e_2(SectionCard(batchVm, tertiary as FulfillmentBatch, batchDetailHandle, 24), true, 1673110825), 3)
                return Unit
            }
            25 -> {
                // Sends each event kind to its own optional callback. A null slot drops the event
                // through the ?. call, and IgnoredEvent is consumed without calling anything.
                when (val event = scope as ScreenEvent) {
                    is PrimaryEvent -> (primary as ((Any?) -> Any?)?)?.invoke(event)
                    is SecondaryEvent -> (secondary as ((Any?) -> Any?)?)?.invoke(event)
                    is TertiaryEvent -> (tertiary as ((Any?) -> Any?)?)?.invoke(event)
                    is IgnoredEvent -> {}
                }
                return Unit
            }
            24 -> {
                val onboardingCol = scope as h0.f_2
                val onbState = primary as C0.e0_2<Any?>
                // hasData() chooses between the real cards and the two placeholders. The
                // SectionCard and the info banner below are passed in both cases.
                if ((onbState.value as OnboardingState).hasData()) {
                    (onbState.value as OnboardingState).progress?.let { progress ->
                        h0.f_2.n(onboardingCol, null, K0.e_2(ProgressCard(progress, 0), true, 1279752958), 3)
                    }
                    (onbState.value as OnboardingState).profile?.let { profile ->
                        h0.f_2.n(onboardingCol, null, K0.e_2(ProfileCard(profile, 0), true, -1395203737), 3)
                        // A second ProfileCard (variant 1) is added only when a plan is set, so a
                        // profile without a plan yields one card and one with a plan yields two.
                        if (profile.plan != null) {
                            h0.f_2.n(onboardingCol, null, K0.e_2(ProfileCard(profile, 1), true, -781689932), 3)
                        }
                    }
                    (onbState.value as OnboardingState).errorMessage?.let {
                        // The error banner uses variant 26 and the info banner below uses 27, so
                        // both share ErrorBanner and differ only by that argument.
                        h0.f_2.n(onboardingCol, null, K0.e_2(ErrorBanner(it, 26), true, -392597634), 3)
                    }
                    val steps = (onbState.value as OnboardingState).steps
                    // isNullOrEmpty skips the step list both when steps is null and when it is an
                    // empty list.
                    if (!steps.isNullOrEmpty()) {
                        h0.f_2.n(onboardingCol, null, K0.e_2(ListSection(steps, 8), true, -952714740), 3)
                    }
                } else {
                    // Without data, the two placeholder singletons replace the progress and
                    // profile cards, and no error banner or step list is passed even if those
                    // fields are set.
                    h0.f_2.n(onboardingCol, null, OnboardingSingletons.placeholderTop, 3)
                    h0.f_2.n(onboardingCol, null, OnboardingSingletons.placeholderBottom, 3)
                }
                val profileOpen = secondary as OnboardingViewModel
                // Passed after the data or placeholder block in both cases, with the onboarding
                // view model, the tertiary callback and the held value.
                h0.f_2.n(onboardingCol, null, K0.e_2(SectionCard(profileOpen, tertiary as (Any?) -> Any?, onbState, 17), true, 1913489291), 3)
                (onbState.value as OnboardingState).infoMessage?.let {
                    // infoMessage is checked independently of hasData(), so its banner also
                    // appears in the placeholder state, always after the section card.
                    h0.f_2.n(onboardingCol, null, K0.e_2(ErrorBanner(it, 27), true, -932193685), 3)
                }
                return Unit
            }
            23 -> {
                val growthCol = scope as h0.f_2
                // The items come from the state inside primary, while the held value in secondary
                // is passed through to each row along with the tertiary view model.
                val cfgs = ((primary as C0.e0_2<Any?>).value as ConfigsState).items
                growthCol.o(cfgs.size, IndexedItemKey(ItemLambdas(27), 13, cfgs), ItemContentType(cfgs, 4), K0.e_2(ListRowItems(cfgs, tertiary as ConfigsViewModel, secondary as C0.e0_2<Any?>, 10), true, -632812321))
                return Unit
            }
            22 -> {
                val empresasCol = scope as h0.f_2
                // The whole held value is the company list, with no wrapping state object. The
                // rows also get the secondary callback and the tertiary CreatedEmpresa.
                val companies = (primary as C0.e0_2<Any?>).value as List<*>
                empresasCol.o(companies.size, IndexedItemKey(ItemLambdas(23), 11, companies), ItemContentType(companies, 3), K0.e_2(ListRowItems(companies, secondary as (Any?) -> Any?, tertiary as CreatedEmpresa, 9), true, -632812321))
                return Unit
            }
            21 -> {
                val semantics = scope as t1.k_2
                val label = primary as String?
                if (label != null) {
                    // The text is tertiary, an em dash, then the label. For example, tertiary
                    // "Estoque" and label "12 itens" give "Estoque — 12 itens". A null tertiary is
                    // printed as "null" by the string template, and nothing is set when label is
                    // null.
                    t1.u_2.d(semantics, "${tertiary as String?} — $label")
                }
                (secondary as Boolean?)?.let {
                    // t1.u_2.h is called only when secondary holds a Boolean, not when it is null.
                    t1.u_2.h(semantics, it)
                }
                return Unit
            }
            20 -> {
                val hooksList = scope as i0.j_2
                val seq = primary as List<*>
                // This branch works on i0.j_2, whose o takes an extra null argument before the
                // content type. Its per-item block uses 699646206 instead of the value shared by
                // the h0.f_2 branches.
                hooksList.o(seq.size, IndexedItemKey(ItemLambdas(19), 10, seq), null, ItemContentType(seq, 2), K0.e_2(ItemCards(1, seq, secondary as (Any?) -> Any?), true, 699646206))
                // The ActionTile built from the tertiary t7.a_2 follows the hook cards, with
                // ItemLambdas(20) as its second argument.
                i0.j_2.n(hooksList, null, ItemLambdas(20), K0.e_2(ActionTile(tertiary as t7.a_2, 5), true, -718886477), 5)
                return Unit
            }
            19 -> {
                // Only a provider exactly equal, case-sensitively, to "vivo" sets up the realtime
                // connection. Any other provider goes straight to listener registration.
                val matchesProvider = ((primary as C0.e0_2<Any?>).value as RealtimeState).provider == "vivo"
                if (matchesProvider) {
                    val previousSession = RealtimeHub.session
                    val session = secondary as AuthSession?
                    val sameSession = session == previousSession
                    val pendingEvents = RealtimeHub.pending
                    // When the session differs from the one stored in RealtimeHub (compared by
                    // equals, so null versus non-null also counts), the new session is stored and
                    // any pending event is dropped. A pending event from one session is never
                    // carried into another.
                    if (!sameSession) {
                        RealtimeHub.session = session
                        pendingEvents.value = null
                    }
                    // Read after the possible reset, so a pending event kept from the same session
                    // is still checked for expiry. The check uses SystemClock.elapsedRealtime(),
                    // which counts from boot and does not jump with wall-clock changes.
                    val pending = pendingEvents.value as PendingEvent?
                    if (pending != null && EventTiming.isExpired(pending, SystemClock.elapsedRealtime())) {
                        pendingEvents.value = null
                    }
                    // With no session, only the session and pending bookkeeping above runs; no
                    // filter, job or connect call happens.
                    if (session != null) {
                        // The filter doubles as a once-only guard. The first invocation with a
                        // session creates it and starts the ListenJob, and while
                        // RealtimeHub.filter stays non-null, later invocations start nothing new.
                        if (RealtimeHub.filter == null) {
                            val filter = EventFilter()
                            // Subscribes to the two event names order and notification, given as
                            // one comma-separated string.
                            filter.setEvents("order,notification")
                            RealtimeHub.filter = filter
                            RealtimeHub.job = D7.G_2.w(RealtimeHub.scope, null, null, ListenJob(filter, null), 3)
                        }
                        // connect() is called on every invocation that has a session, including
                        // those after the filter and job already exist.
                        RealtimeHub.connect()
                    }
                }
                // Registration happens whether or not the provider matched; the listener only
                // carries the match result.
                val listener = ProviderListener(matchesProvider)
                val registry = tertiary as ListenerRegistry
                registry.register(listener)
                // The returned disposer holds the same registry and listener, with 0 as its middle
                // argument, and is the value the caller receives.
                return ListenerDisposer(registry, 0, listener)
            }
            18 -> {
                val r05Col = scope as h0.f_2
                val r05Panel = primary as C0.e0_2<Any?>
                val r05Err = (r05Panel.value as AudienceState).errorMessage
                // The audience error banner (variant 24) goes above the rows and only when
                // errorMessage is non-null.
                if (r05Err != null) h0.f_2.n(r05Col, null, K0.e_2(ErrorBanner(r05Err, 24), true, -1831584993), 3)
                val r05Rows = tertiary as List<*>
                // The tertiary list is passed to RowItems twice, together with the secondary held
                // value and the audience state holder.
                r05Col.o(r05Rows.size, IndexedItemKey(ItemLambdas(8), 5, r05Rows), RowContentType(r05Rows, 27), K0.e_2(RowItems(r05Rows, r05Rows, secondary as C0.e0_2<Any?>, r05Panel, 3), true, -632812321))
                return Unit
            }
            17 -> {
                // The primary held value is reset to null before the task is built, so the reset
                // happens even if building or launching the task throws.
                val action = scope as CampaignAction
                (primary as C0.e0_2<Any?>).value = null
                val campaignsVm = secondary as CampaignsViewModel
                val campaign = tertiary as MarketingCampaign
                // CampaignActionTask gets the chosen action, the view model and the tertiary
                // campaign, and is handed to D7.G_2.w with a value derived from the view model,
                // two nulls and 3, as in the webhook branch.
                D7.G_2.w(androidx.lifecycle.T_2.i(campaignsVm), null, null, CampaignActionTask(action, campaignsVm, campaign, null), 3)
                return Unit
            }
            16 -> {
                val chCol = scope as h0.f_2
                val chState = primary as C0.e0_2<Any?>
                val chErr = (chState.value as MarketingHubState).errorMessage
                val chVm = tertiary as MarketingHubViewModel
                // The error header comes first and only when errorMessage is non-null.
                if (chErr != null) h0.f_2.n(chCol, null, K0.e_2(HeaderBlock(16, chVm, chErr), true, -1012295540), 3)
                // Null connections count as empty, so the section header and rows are skipped
                // rather than passed with no items. Campaigns below follow the same rule.
                val chConns = (chState.value as MarketingHubState).connections ?: emptyList()
                val chConnsHdr = chConns
                if (chConns.isNotEmpty()) {
                    h0.f_2.n(chCol, null, MarketingHubSingletons.connectionsHeader, 3)
                    chCol.o(chConnsHdr.size, ListItemKey(RowKeySelector(24), 26, chConnsHdr), RowContentType(chConnsHdr, 17), K0.e_2(ConnectionRows(chConnsHdr, 2), true, -632812321))
                }
                val chCampaigns = (chState.value as MarketingHubState).campaigns ?: emptyList()
                val chCampaignsHdr = chCampaigns
                if (chCampaigns.isNotEmpty()) {
                    h0.f_2.n(chCol, null, MarketingHubSingletons.campaignsHeader, 3)
                    chCol.o(chCampaignsHdr.size, ListItemKey(RowKeySelector(25), 27, chCampaignsHdr), RowContentType(chCampaignsHdr, 18), K0.e_2(ListRowItems(chCampaignsHdr, chVm, chState, 6), true, -632812321))
                }
                val chDrafts = (chState.value as MarketingHubState).drafts
                // Drafts whose status is "pending" or null count as pending. For example, statuses
                // [null, "pending", "approved", "rejected"] give two pending drafts and one
                // approved, and the rejected draft appears in neither section.
                val chDraftsPend = (chDrafts ?: emptyList()).filter { "pending" == (it as CreativeDraft).status || it.status == null }
                if (chDraftsPend.isNotEmpty()) {
                    h0.f_2.n(chCol, null, MarketingHubSingletons.pendingHeader, 3)
                    chCol.o(chDraftsPend.size, ListItemKey(RowKeySelector(26), 24, chDraftsPend), DraftContentType(0, chDraftsPend), K0.e_2(DraftRows(chDraftsPend, chVm, chState, 0), true, -632812321))
                }
                // Approved drafts are a separate filter over the same list. DraftContentType and
                // DraftRows take 1 here and 0 for pending, and that argument is what tells the two
                // sections apart.
                val chDraftsApp = (chState.value as MarketingHubState).drafts?.filter { "approved" == (it as CreativeDraft).status } ?: emptyList()
                if (chDraftsApp.isNotEmpty()) {
                    h0.f_2.n(chCol, null, MarketingHubSingletons.approvedHeader, 3)
                    chCol.o(chDraftsApp.size, ListItemKey(RowKeySelector(27), 25, chDraftsApp), DraftContentType(1, chDraftsApp), K0.e_2(DraftRows(chDraftsApp, chVm, chState, 1), true, -632812321))
                }
                // The empty singleton depends on connections, campaigns and the secondary list.
                // Drafts are not part of this check, so it can appear together with draft
                // sections.
                if (chConns.isEmpty() && chCampaigns.isEmpty() && (secondary as List<*>).isEmpty()) {
                    h0.f_2.n(chCol, null, MarketingHubSingletons.empty, 3)
                }
                return Unit
            }
            15 -> {
                val couponsCol = scope as h0.f_2
                val couponsPanel = primary as C0.e0_2<Any?>
                (couponsPanel.value as CouponsState).errorMessage?.let { couponsErr ->
                    h0.f_2.n(couponsCol, null, K0.e_2(HeaderBlock(15, tertiary as CouponsViewModel, couponsErr), true, 1819173886), 3)
                }
                val couponsState = couponsPanel.value as CouponsState
                val coupons = couponsState.coupons ?: emptyList()
                val couponsFilter = couponsState.filter
                val couponsList = if (couponsFilter == CouponFilter.TODOS) coupons else coupons.filter { (it as Coupon).status == couponsFilter.status }
                // The StateBlock gets the held value and appears both when there are no coupons
                // and when the filter matches none.
                if (couponsList.isEmpty()) {
                    h0.f_2.n(couponsCol, null, K0.e_2(StateBlock(couponsPanel, 11), true, -1040436615), 3)
                } else {
                    couponsCol.o(couponsList.size, ListItemKey(RowKeySelector(23), 23, couponsList), RowContentType(couponsList, 16), K0.e_2(CouponRows(couponsList, secondary as C0.e0_2<Any?>, 0), true, -632812321))
                }
                return Unit
            }
            14 -> {
                val renegCol = scope as h0.f_2
                val renegPanel = primary as C0.e0_2<Any?>
                (renegPanel.value as TipsState).errorMessage?.let { renegErr ->
                    h0.f_2.n(renegCol, null, K0.e_2(ErrorBanner(renegErr, 9), true, -1612799648), 3)
                }
                // The tips header is passed in every case, after the optional error banner.
                h0.f_2.n(renegCol, null, TipsSingletons.header, 3)
                // The bullets come from the secondary list, not from TipsState.
                val renegBullets = secondary as List<*>
                if (renegBullets.isEmpty()) {
                    h0.f_2.n(renegCol, null, TipsSingletons.empty, 3)
                } else {
                    renegCol.o(renegBullets.size, ListItemKey(RowKeySelector(22), 22, renegBullets), RowContentType(renegBullets, 15), K0.e_2(ListRowItems(renegBullets, tertiary as TipsViewModel, renegPanel, 5), true, -632812321))
                }
                return Unit
            }
            13 -> {
                val ecCol = scope as h0.f_2
                val ecRows = (primary as C0.e0_2<Any?>).value as EntriesState
                val ecList = ecRows.items
                // The entries come from the state in primary. Each row gets the tertiary view
                // model and the secondary held value.
                ecCol.o(ecList.size, ListItemKey(RowKeySelector(16), 17, ecList), RowContentType(ecList, 10), K0.e_2(ListRowItems(ecList, tertiary as EntriesViewModel, secondary as C0.e0_2<Any?>, 4), true, -632812321))
                return Unit
            }
            12 -> {
                val moderCol = scope as h0.f_2
                val moderPanel = primary as C0.e0_2<Any?>
                val moderDash = (moderPanel.value as ModerationState).summary
                val moderVm = tertiary as ModerationViewModel
                // Only the summary's own error gets this header. Errors on the list result are
                // handled by the choice further down.
                moderDash.errorMessage?.let { moderDashErr ->
                    h0.f_2.n(moderCol, null, K0.e_2(HeaderBlock(moderDashErr, 12, moderVm), true, -1307404253), 3)
                }
                // Section 0 uses the panel and section 1 uses the filters held value, and both are
                // passed whatever the result is.
                h0.f_2.n(moderCol, null, K0.e_2(ModerationSection(moderVm, moderPanel, 0), true, -1477632253), 3)
                val moderFilters = secondary as C0.e0_2<Any?>
                h0.f_2.n(moderCol, null, K0.e_2(ModerationSection(moderVm, moderFilters, 1), true, 378416556), 3)
                // Exactly one body follows, in this priority order: the error section when error
                // is set, the empty singleton when there is no result, a StateBlock over the
                // filters when the result has no products, and otherwise the product list.
                val modList = (moderPanel.value as ModerationState).result as ModeracaoMm?
                when {
                    (moderPanel.value as ModerationState).error != null -> h0.f_2.n(moderCol, null, K0.e_2(ModerationSection(moderVm, moderPanel, 2), true, -485948748), 3)
                    modList == null -> h0.f_2.n(moderCol, null, ModerationSingletons.empty, 3)
                    modList.products.isEmpty() -> h0.f_2.n(moderCol, null, K0.e_2(StateBlock(moderFilters, 9), true, -1035680340), 3)
                    else -> h0.f_2.n(moderCol, null, K0.e_2(ModerationProducts(modList, 1), true, 1879532555), 3)
                }
                return Unit
            }
            11 -> {
                val mCol = scope as h0.f_2
                val mRoot = tertiary as MarginsViewModel
                // The header always comes first and receives the view model and the held value
                // itself.
                h0.f_2.n(mCol, null, K0.e_2(HeaderBlock(mRoot, 9, primary as C0.e0_2<Any?>), true, -678967200), 3)
                val mDataWithErr = (primary as C0.e0_2<Any?>).value as MarginsState
                mDataWithErr.errorMessage?.let { frErr ->
                    h0.f_2.n(mCol, null, K0.e_2(HeaderBlock(frErr, 10, mRoot), true, -2072710336), 3)
                }
                val mData = (primary as C0.e0_2<Any?>).value as MarginsState
                // While loading, only MarginsLoading follows the header and error; the channel
                // sections appear once loading is false.
                val mBr = mData.loading
                // The per-channel data comes from secondary, separately from MarginsState, and is
                // also handed to the loading block.
                val mBd = secondary as MargemPorCanal
                if (mBr) {
                    h0.f_2.n(mCol, null, K0.e_2(MarginsLoading(mBd, mRoot, primary as C0.e0_2<Any?>), true, 1733392379), 3)
                } else {
                    h0.f_2.n(mCol, null, K0.e_2(MarginsSection(mBd, 0), true, -1629629948), 3)
                    // Section 0 is passed whenever loading is false. Sections 1 and 2 need at
                    // least one channel; with none, the empty singleton takes their place.
                    if (mBd.channels.isEmpty()) {
                        h0.f_2.n(mCol, null, MarginsSingletons.empty, 3)
                    } else {
                        h0.f_2.n(mCol, null, K0.e_2(MarginsSection(mBd, 1), true, 334624680), 3)
                        h0.f_2.n(mCol, null, K0.e_2(MarginsSection(mBd, 2), true, 1780780063), 3)
                    }
                }
                return Unit
            }
            10 -> {
                val tCol = scope as h0.f_2
                val tRoot = primary as C0.e0_2<Any?>
                // The fixed header singleton comes before two HeaderBlocks: variant 6 with the
                // stats and variant 7 with the view model.
                h0.f_2.n(tCol, null, FulfillmentSingletons.header, 3)
                val tFt = secondary as FulfillmentStats
                h0.f_2.n(tCol, null, K0.e_2(HeaderBlock(tFt, 6, tRoot), true, 363091224), 3)
                val tP = tertiary as FulfillmentViewModel
                h0.f_2.n(tCol, null, K0.e_2(HeaderBlock(tP, 7, tRoot), true, 532342809), 3)
                val tN = (tRoot.value as FulfillmentState).alerts
                // The alerts card is skipped only for an empty list. A null alerts value still
                // shows the card, with null passed through.
                if (tN == null || !tN.isEmpty()) {
                    h0.f_2.n(tCol, null, K0.e_2(SectionCard(tN, tP, tRoot, 5), true, -819451076), 3)
                }
                // The stats card (variant 6) is always last and also receives the alerts, whether
                // null or not.
                h0.f_2.n(tCol, null, K0.e_2(SectionCard(tFt, tN, tRoot, 6), true, 701594394), 3)
                return Unit
            }
            9 -> {
                val message = scope as TemplateMessage
                val templateId = (tertiary as MessageTemplate).id
                val secRoot = primary as C0.e0_2<Any?>
                val ctrlList = secondary as MessagingViewModel
                // The message is sent before the held value is cleared, so if send throws, the
                // primary value keeps its content.
                ctrlList.send(templateId, message)
                secRoot.value = null
                return Unit
            }
            8 -> {
                val secCol = scope as h0.f_2
                val ctrlList = secondary as MessagingViewModel
                val secData = primary as MessagingState
                h0.f_2.n(secCol, null, K0.e_2(HeaderBlock(secData, 5, ctrlList), true, 476041903), 3)
                h0.f_2.n(secCol, null, MessagingSingletons.listHeader, 3)
                // The rows come from the static MessagingDefaults.templates rather than the state,
                // so their count does not vary with the state. Each row receives the state, the
                // view model and the tertiary callback instead.
                val secList = MessagingDefaults.templates
                secCol.o(secList.size, ListItemKey(RowKeySelector(9), 14, secList), RowContentType(secList, 8), K0.e_2(RowItems(secList, secData, ctrlList, tertiary as (Any?) -> Any?, 0), true, -632812321))
                h0.f_2.n(secCol, null, MessagingSingletons.listFooter, 3)
                return Unit
            }
            7 -> {
                val listingCol = scope as h0.f_2
                val listingItems = ((primary as C0.e0_2<Any?>).value as ListingState).items
                // The listing items come from the state in primary, and each row gets the tertiary
                // view model and the secondary held value.
                listingCol.o(listingItems.size, ListItemKey(RowKeySelector(8), 13, listingItems), RowContentType(listingItems, 7), K0.e_2(ListRowItems(listingItems, tertiary as ListingViewModel, secondary as C0.e0_2<Any?>, 3), true, -632812321))
                return Unit
            }
            6 -> {
                val warnCol = scope as h0.f_2
                val warnRoot = primary as C0.e0_2<Any?>
                // StateBlock variant 4 sits above the header and appears only when there are
                // recommendations.
                if ((warnRoot.value as RecommendationsState).items.isNotEmpty()) {
                    h0.f_2.n(warnCol, null, K0.e_2(StateBlock(warnRoot, 4), true, -585020939), 3)
                }
                val warnState = tertiary as RecommendationsViewModel
                h0.f_2.n(warnCol, null, K0.e_2(HeaderBlock(warnState, 4, warnRoot), true, -1002127142), 3)
                // The items are read from the held value again for each check, so every check sees
                // the state current at that read.
                if ((warnRoot.value as RecommendationsState).items.isEmpty()) {
                    h0.f_2.n(warnCol, null, RecommendationsSingletons.empty, 3)
                } else {
                    val techRecs = (warnRoot.value as RecommendationsState).items
                    warnCol.o(techRecs.size, ListItemKey(RowKeySelector(7), 12, techRecs), RowContentType(techRecs, 5), K0.e_2(ListRowItems(techRecs, warnState, secondary as C0.e0_2<Any?>, 2), true, -632812321))
                }
                return Unit
            }
            5 -> {
                val leadCol = scope as h0.f_2
                val leadsPage = ((primary as C0.e0_2<Any?>).value as LeadsState).items
                // The leads page rows follow the same pattern as listing: the tertiary view model
                // and the secondary held value go to each row.
                leadCol.o(leadsPage.size, ListItemKey(RowKeySelector(6), 11, leadsPage), RowContentType(leadsPage, 4), K0.e_2(ListRowItems(leadsPage, tertiary as LeadsViewModel, secondary as C0.e0_2<Any?>, 1), true, -632812321))
                return Unit
            }
            4 -> {
                val lWaCol = scope as h0.f_2
                val lWaAppFlow = primary as TemplatesState
                // The query passes through B7.n_2.j0 and is then lowercased with Locale.ROOT, so
                // the result is the same under any device locale; for example, there is no Turkish
                // dotted-i mapping.
                val lWaQuery = B7.n_2.j0(lWaAppFlow.query).toString().lowercase(Locale.ROOT)
                val lWaFlt = lWaAppFlow.templates
                // An empty query after this normalisation shows every template unfiltered.
                val lWaVis = if (lWaQuery.isEmpty()) {
                    lWaFlt
                } else {
                    lWaFlt.filter { item ->
                        val waTpl = item as WaTemplate
                        // A template is kept when B7.n_2.w, with false as its last argument, is
                        // true for its lowercased name, its bodyPreview or its category. A null
                        // bodyPreview counts as no match instead of failing.
                        B7.n_2.w(waTpl.name.lowercase(Locale.ROOT), lWaQuery, false) ||
                            (waTpl.bodyPreview?.lowercase(Locale.ROOT)?.let { B7.n_2.w(it, lWaQuery, false) } == true) ||
                            B7.n_2.w(waTpl.category.lowercase(Locale.ROOT), lWaQuery, false)
                    }
                }
                // Keys and content types are built from the filtered list, so indexes line up with
                // the visible rows. The two callbacks come from secondary and tertiary.
                lWaCol.o(lWaVis.size, ListItemKey(RowKeySelector(5), 6, lWaVis), RowContentType(lWaVis, 3), K0.e_2(ListRowItems(lWaVis, secondary as (Any?) -> Any?, tertiary as (Any?) -> Any?, 0), true, -632812321))
                return Unit
            }
            3 -> {
                val inv = scope as h0.f_2
                val iInv = secondary as InventoryViewModel
                val iPrefs = primary as C0.e0_2<Any?>
                val iRecs = tertiary as List<*>
                // The filter controls come first and receive the view model, the tertiary list and
                // the held value.
                h0.f_2.n(inv, null, K0.e_2(InventoryFilters(iInv, iRecs, iPrefs), true, 1346445590), 3)
                val termoErr = (iPrefs.value as InventoryState).errorMessage
                if (termoErr != null) {
                    h0.f_2.n(inv, null, K0.e_2(HeaderBlock(termoErr, 2, iInv), true, -921486346), 3)
                }
                val iState = iPrefs.value as InventoryState
                InventoryDefaults.filterOptions
                // Null movements count as an empty list, so the empty singleton is shown instead
                // of failing.
                var iVisByFilter: List<*> = iState.movements ?: emptyList<Any?>()
                val iTerm = iState.searchTerm
                // The term goes through A6.e_2.i together with the literal "termo" and is
                // lowercased with Locale.ROOT. An empty result leaves the movements unfiltered.
                val iClean = A6.e_2.i(iTerm, "termo", iTerm).lowercase(Locale.ROOT)
                if (iClean.isNotEmpty()) {
                    iVisByFilter = iVisByFilter.filter { entry ->
                        val m = entry as StockMovement
                        // listOfNotNull drops missing fields, so a movement stays when any present
                        // field matches: product name, SKU, reason, notes, or the product id
                        // turned into text so numeric ids can be searched too.
                        listOfNotNull(m.productName, m.sku, m.reason, m.notes, m.productId?.toString()).any { f ->
                            B7.n_2.w(f.lowercase(Locale.ROOT), iClean, false)
                        }
                    }
                }
                if (iVisByFilter.isEmpty()) {
                    h0.f_2.n(inv, null, InventorySingletons.empty, 3)
                } else {
                    // The non-empty result is passed as one ListSection block (variant 3), not as
                    // per-item entries like the other lists in this class.
                    h0.f_2.n(inv, null, K0.e_2(ListSection(iVisByFilter, 3), true, -1597109062), 3)
                }
                // loadMoreError takes priority. Footer variant 0 appears when it is set, otherwise
                // variant 1 when nextCursor exists, and there is no footer when both are null.
                if ((iPrefs.value as InventoryState).loadMoreError != null) {
                    h0.f_2.n(inv, null, K0.e_2(InventoryFooter(iInv, iPrefs, 0), true, 1525826309), 3)
                } else if ((iPrefs.value as InventoryState).nextCursor != null) {
                    h0.f_2.n(inv, null, K0.e_2(InventoryFooter(iInv, iPrefs, 1), true, 1336440174), 3)
                }
                return Unit
            }
            2 -> {
                val priceState = primary as C0.e0_2<Any?>
                // The id is stored even when null, secondary is always cleared, and the tertiary
                // callback runs only for a non-null id. For example, scope 17L stores 17, clears
                // secondary and invokes the callback with 17.
                val selectedId = scope as Long?
                priceState.value = selectedId
                (secondary as C0.e0_2<Any?>).value = null
                selectedId?.let { pid -> (tertiary as (Any?) -> Any?).invoke(pid) }
                return Unit
            }
            1 -> {
                val whUpd = scope as CreateIncomingWebhookBody
                val whExisting = (primary as C0.e0_2<Any?>).value as IncomingWebhook?
                val whRoot = tertiary as WebhooksViewModel
                // A null held value means there is no existing webhook, so the body goes to a
                // create task; otherwise the same fields update the webhook with the existing id.
                // In both cases secondary is then set to false right after the D7.G_2.w call.
                if (whExisting == null) {
                    D7.G_2.w(androidx.lifecycle.T_2.i(whRoot), null, null, CreateWebhookTask(whRoot, whUpd, null), 3)
                } else {
                    // Each field of the create body is copied by name into the update body, so a
                    // field added to both classes also has to be added here. The final positional
                    // argument is passed as null.
                    D7.G_2.w(androidx.lifecycle.T_2.i(whRoot), null, null, UpdateWebhookTask(whRoot, whExisting.id, UpdateIncomingWebhookBody(name = whUpd.name, description = whUpd.description, sourceType = whUpd.sourceType, sourceName = whUpd.sourceName, useAiMapping = whUpd.useAiMapping, autoCreateContact = whUpd.autoCreateContact, autoCreateDeal = whUpd.autoCreateDeal, defaultPipelineId = whUpd.defaultPipelineId, defaultColumnId = whUpd.defaultColumnId, valueMultiplier = whUpd.valueMultiplier, phonePrefix = whUpd.phonePrefix, defaultSource = whUpd.defaultSource, autoTags = whUpd.autoTags, null), null), 3)
                }
                (secondary as C0.e0_2<Any?>).value = false
                return Unit
            }
            0 -> {
                val m = tertiary as MediaPlayer
                val pct = scope as Float
                val durRef = primary as C0.e0_2<Any?>
                val dur = durRef.value as Number
                // A duration of zero or less, for example 0 before it is known, skips the seek and
                // leaves the secondary value unchanged.
                if (dur.toInt() > 0) {
                    // The fraction is multiplied by the duration and truncated toward zero. For
                    // example, pct 0.25 and duration 200000 give target 50000, which
                    // MediaPlayer.seekTo takes as milliseconds.
                    val target = (pct * (durRef.value as Number).toInt()).toInt()
                    (secondary as C0.e0_2<Any?>).value = target
                    // The target is stored before seeking, so it stays updated even when seekTo
                    // throws, for example an IllegalStateException in a player state that does not
                    // allow seeking. The throwable is handed to L5.C4_2.a.
                    try {
                        m.seekTo(target)
                    } catch (error: Throwable) {
                        L5.C4_2.a(error)
                    }
                }
                return Unit
            }
            else -> {
                val batchFromListCol = scope as h0.f_2
                val queryStr = secondary as String?
                val rootBatch = tertiary as t7.e_2
                // Any branch id without its own case builds a search header from the secondary
                // query and the tertiary t7.e_2, then the blocks from primary.
                h0.f_2.n(batchFromListCol, null, K0.e_2(SearchHeader(queryStr, 4, rootBatch), true, 136995670), 3)
                val blocks = primary as List<*>
                // Unlike the other lists, the blocks go through h0.f_2.p with the count, a null
                // argument and 6, and BlockItems also receives the query.
                h0.f_2.p(batchFromListCol, blocks.size, null, K0.e_2(BlockItems(blocks, queryStr, rootBatch, 1), true, -1388156001), 6)
                return Unit
            }
        }
    }
}
