/*
 * Keeps the moderation screen state in one MutableStateFlow, which every action replaces with a
 * copy, and exposes it read-only as uiStateHolder. Selection and tab changes edit that state
 * directly. Network work is launched in viewModelScope through separate job classes that receive
 * this view model. A tab's data loads only while its lists are empty. Post moderation updates the
 * list before its request starts. refreshJob and diagnosisRequested keep a new diagnosis request
 * from starting while one is active.
 */
package app.schedule.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.instagram.InstagramModerationCounts
import app.albetro.feature.instagram.InstagramPost
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.albetro.ui4.SummaryFormatter

class ModerationViewModel : ViewModel() {
    var page: Int = 0
    var started: Boolean = false
    /**
     * Holds the job launched by loadDiagnosisIfNeeded. While it is active, no new diagnosis
     * request starts and loadDiagnosis leaves the diagnosis fields as they are.
     */
    var refreshJob: Job? = null
    val uiState: MutableStateFlow<InstagramUiState> = MutableStateFlow(InstagramUiState(InstagramTab.FEED, emptyList(), InstagramModerationCounts(), InstagramFilter.ALL, true, null, false, false, emptySet(), 30, emptyList(), emptyList(), false, null, null, null, false, null, emptyList(), false, null, emptyList(), false, null, null))
    val uiStateHolder: StateFlow<InstagramUiState> = uiState.asStateFlow()
    val pageSize: Int = 50
    var hasMore: Boolean = true
    /**
     * Holds the days values for which loadDiagnosis has already started a request. add returns
     * false on a repeat, so each value triggers at most once.
     */
    val diagnosisRequested: MutableSet<Int> = LinkedHashSet()

    companion object {
        @JvmField
        val TERMINAL_STATUSES: Set<kotlin.String> = setOf("completed", "failed", "not_found")
    }

    internal fun instagramApi(): InstagramApi {
        return ApiClient.instagram
    }

    internal suspend fun loadDiagnosis() {
        val days = uiState.value.days
        // Any exception from the request is held in result instead of propagating.
        val result = runCatching {
            ApiClient.instagram.getProfileInsights(days)
        }
        val e = result.exceptionOrNull()
        if (e == null) {
            val insights = result.getOrThrow()
            val diagnosis = SummaryFormatter.buildSummary(insights.diagnosis)
            // A non-null summary is stored. Otherwise a request starts when
            // insights.diagnosisDisponivel is true, no job is active and this days value is new.
            // In any other case the old diagnosis is cleared, unless a job is still active.
            if (diagnosis != null) {
                uiState.value = uiState.value.copy(diagnosis = diagnosis, diagnosisGeneratedAt = insights.diagnosisGeneratedAt, diagnosisPending = false, diagnosisError = null)
            } else if (insights.diagnosisDisponivel == true && refreshJob?.isActive != true && diagnosisRequested.add(days)) {
                // The diagnosis can be generated: request it once per period
                loadDiagnosisIfNeeded()
            } else {
                val job = refreshJob
                if (job == null || !job.isActive) {
                    uiState.value = uiState.value.copy(diagnosis = null, diagnosisGeneratedAt = null)
                }
            }
        } else {
            // On failure, the error text is written only when no diagnosis job is active.
            val job = refreshJob
            if (job == null || !job.isActive) {
                uiState.value = uiState.value.copy(diagnosisError = PorQueFalhou.descrever(e, "carregar o diagnóstico"))
            }
        }
    }

    fun moderatePending(action: String) {
        // The selection is copied to a list before launching, so later selection changes do not
        // affect this batch. An empty selection does nothing.
        val list = uiState.value.selectedIds.toList()
        if (list.isEmpty()) {
        } else {
            uiState.value = uiState.value.copy(erroDeGesto = null)
            viewModelScope.launch { bulkModerate(list, action) }
        }
    }

    fun enterSelectionMode() {
        uiState.value = uiState.value.copy(selectionMode = true)
    }

    fun clearFilters() {
        // Only selectionMode and selectedIds change here.
        uiState.value = uiState.value.copy(selectionMode = false, selectedIds = emptySet())
    }

    fun loadDiagnosisIfNeeded() {
        val job = refreshJob
        if (job != null && job.isActive) {
        } else {
            val days = uiState.value.days
            refreshJob = viewModelScope.launch { RequestDiagnosisJob(this@ModerationViewModel, days).run(this) }
        }
    }

    suspend fun fetchComments(postId: kotlin.String) = runCatching {
        ApiClient.instagram.getPostComments(postId).comments
    }

    fun loadPosts(append: Boolean) {
        started = true
        // feedInitialLoad is set only for append calls that find no posts yet, while the launch
        // happens in every case.
        if (append) {
            if (uiState.value.posts.isEmpty()) {
                uiState.value = uiState.value.copy(feedInitialLoad = true)
            }
        }
        viewModelScope.launch { LoadFeedCoroutine(this@ModerationViewModel, append).run(this) }
    }

    fun loadHistory() {
        viewModelScope.launch { LoadAmbassadors(this@ModerationViewModel)(this) }
    }

    fun loadStats() {
        viewModelScope.launch { LoadInstagramAnalytics(this@ModerationViewModel)(this) }
    }

    fun refreshFeed() {
        // Resets page and hasMore, then calls loadPosts with append set to true.
        page = 0
        hasMore = true
        loadPosts(append = true)
    }

    fun loadComments() {
        viewModelScope.launch { LoadSchedule(this@ModerationViewModel)(this) }
    }

    fun selectTab(tab: InstagramTab) {
        if (tab == uiState.value.tab) {
        } else {
            uiState.value = uiState.value.copy(tab = tab)
            // Load the tab's data the first time it is shown
            when (tab.ordinal) {
                0 -> {
                    if (uiState.value.posts.isEmpty()) {
                        refreshFeed()
                    }
                }
                1 -> {
                    if (uiState.value.summary.isEmpty() && uiState.value.topPosts.isEmpty()) {
                        loadStats()
                    }
                }
                2 -> {
                    if (uiState.value.scheduled.isEmpty()) {
                        loadComments()
                    }
                }
                3 -> {
                    if (uiState.value.ambassadors.isEmpty()) {
                        loadHistory()
                    }
                }
            }
        }
    }

    fun moderatePost(postId: Int, moderationStatus: String) {
        val post = uiState.value.posts.firstOrNull(object : Function1<InstagramPost, kotlin.Boolean> {
            override fun invoke(instagramPost: InstagramPost): kotlin.Boolean {
                return instagramPost.id == postId.toLong()
            }
        })
        // previousStatus is null when no post has this id. It goes to ModeratePost along with the
        // new status.
        val previousStatus = post?.moderationStatus
        val value = uiState.value
        val list = value.posts.map(object : Function1<InstagramPost, InstagramPost> {
            override fun invoke(instagramPost: InstagramPost): InstagramPost {
                return if (instagramPost.id == postId.toLong()) instagramPost.copy(moderationStatus = moderationStatus) else instagramPost
            }
        })
        // The new status and a cleared erroDeGesto reach uiState before the request is launched.
        uiState.value = value.copy(posts = list, erroDeGesto = null)
        viewModelScope.launch { ModeratePost(this@ModerationViewModel, postId, moderationStatus, previousStatus)(this) }
    }

    fun toggleSelection(postId: Int) {
        val selected = uiState.value.selectedIds
        // Present ids are removed and absent ones added.
        uiState.value = uiState.value.copy(selectedIds = if (selected.contains(postId)) selected - postId else selected + postId)
    }
}
