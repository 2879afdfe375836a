/*
 * Holds the blog screen's state in one MutableStateFlow of BlogUiState and exposes it read-only as
 * state. The action classes in this package receive the view model, then read and overwrite
 * uiState directly and call replacePost to merge a refreshed post back into the list. loadPosts
 * hands LoadPostsAction a snapshot of the current state on viewModelScope, so the request uses the
 * siteId and status filter in place at launch time.
 */
package app.blog.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.storefront.blog.StorefrontBlogPost
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class BlogViewModel : ViewModel {
    internal final val uiState: MutableStateFlow<BlogUiState>
    public final val state: StateFlow<BlogUiState>

    /**
     * The getter reads ApiClient.storefrontBlog on each access and does not cache it; the publish
     * and save actions use it for their follow-up fetch.
     */
    internal val storefrontBlogApi: StorefrontBlogApi
        get() = ApiClient.storefrontBlog

    public constructor() : super() {
        val mutableStateFlow = MutableStateFlow(BlogUiState(
            siteId = 0,
            statusFilter = "all",
            isLoading = false,
            posts = emptyList(),
            error = null,
            detail = null,
            isLoadingDetail = false,
            isSaving = false,
            isPublishing = false,
            isArchiving = false,
            draftTitle = "",
            draftSlug = "",
            draftExcerpt = "",
            draftMetaDescription = "",
            draftCoverImageUrl = "",
            draftBodyMarkdown = "",
            draftCategory = "",
            draftAuthorName = "",
            draftTagsCsv = ""
        ))
        this.uiState = mutableStateFlow
        this.state = mutableStateFlow.asStateFlow()
    }

    public final fun clearError() {
        val b = this.uiState
        b.value = b.value.copy(error = null)
    }

    public final fun loadPosts() {
        val value = this.uiState.value
        viewModelScope.launch(block = LoadPostsAction(this, value))
    }

    // Keeps the post in the list only while it matches the current status filter.
    internal final fun replacePost(updated: StorefrontBlogPost) {
        val b = this.uiState
        var list: List<StorefrontBlogPost>

        val status = b.value.statusFilter
        val list2 = b.value.posts
        // Example: with filter "draft" and an updated post whose status is "published", the post
        // is dropped. With "all" or a matching status, an entry with the same id is replaced in
        // place, and a post with a new id is appended at the end.
        if (status == "all" || status == updated.status) {
            if (list2.any { it.id == updated.id }) {
                list = list2.map { if (it.id == updated.id) updated else it }
            } else {
                list = list2 + updated
            }
        } else {
            list = list2.filter { it.id != updated.id }
        }
        b.value = b.value.copy(posts = list)
    }
}
