/*
 * Runs one of the blog view model's screen actions, chosen by kind. Kind 0 replaces uiState with a
 * copy$default of its current value, kinds 1 and 6 and above call fetchPosts, and kind 5 calls
 * fetchDetail. Kinds 2, 3 and 4 launch a publish, archive or update coroutine on the view model's
 * scope. Those three read uiState once and hand that value and its detail post to the coroutine.
 * In kind 4 the update body is built here from the draft strings, so text typed after the click is
 * not sent.
 */
package app.blog.state;

import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.storefront.blog.StorefrontBlogPost;
import app.albetro.feature.storefront.blog.UpdateBlogPostBody;

import java.util.ArrayList;
import java.util.Iterator;

public final class BlogPostActions implements t7.a_2 {
    public final int kind;
    public final BlogViewModel $vm;

    public BlogPostActions(BlogViewModel blogViewModel, int kind) {
        this.kind = kind;
        this.$vm = blogViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                G7.Z_2 uiState = this.$vm.uiState;
                uiState.f(null, BlogUiState.copy$default((BlogUiState) uiState.getValue(), 0L, null, false, null, null, null, false, false, false, false, null, null, null, null, null, null, null, null, null, 524255));
                return f7.B_2.a;
            }
            case 1:
                this.$vm.fetchPosts();
                return f7.B_2.a;
            case 2: {
                BlogUiState blogUiState = (BlogUiState) this.$vm.uiState.getValue();
                StorefrontBlogPost detail = blogUiState.detail;
                // With no detail post loaded, the action does nothing and changes no state.
                if (detail != null) {
                    D7.G_2.w(ViewModelKt.getViewModelScope(this.$vm), null, null, new PublishPostContinuation(this.$vm, blogUiState, detail, null), 3);
                }
                return f7.B_2.a;
            }
            case 3: {
                BlogUiState blogUiState = (BlogUiState) this.$vm.uiState.getValue();
                StorefrontBlogPost detail = blogUiState.detail;
                if (detail != null) {
                    D7.G_2.w(ViewModelKt.getViewModelScope(this.$vm), null, null, new ArchivePostContinuation(this.$vm, blogUiState, detail, null), 3);
                }
                return f7.B_2.a;
            }
            case 4: {
                BlogUiState blogUiState = (BlogUiState) this.$vm.uiState.getValue();
                StorefrontBlogPost detail = blogUiState.detail;
                if (detail != null) {
                    // Comma-separated tags, trimmed, blanks dropped
                    Iterable tagParts = B7.n_2.X(blogUiState.draftTagsCsv, new String[]{","});
                    // collectionSizeOrDefault sizes the list to the part count when tagParts is a
                    // Collection, and to 10 otherwise.
                    ArrayList trimmedTags = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tagParts, 10));
                    Iterator it = tagParts.iterator();
                    while (it.hasNext()) {
                        trimmedTags.add(B7.n_2.j0((String) it.next()).toString());
                    }
                    ArrayList tags = new ArrayList();
                    Iterator it2 = trimmedTags.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        // Only strings of length zero are left out here, so a draft whose parts
                        // come out as "vendas", "" and "dicas" sends a two-element list.
                        if (((String) next).length() > 0) {
                            tags.add(next);
                        }
                    }
                    // Title, slug, cover image URL, category and author name pass through
                    // B7.n_2.j0 before sending. Excerpt, meta description and body Markdown are
                    // sent exactly as drafted.
                    UpdateBlogPostBody updateBlogPostBody = new UpdateBlogPostBody(B7.n_2.j0(blogUiState.draftTitle).toString(), B7.n_2.j0(blogUiState.draftSlug).toString(), blogUiState.draftExcerpt, blogUiState.draftMetaDescription, B7.n_2.j0(blogUiState.draftCoverImageUrl).toString(), blogUiState.draftBodyMarkdown, B7.n_2.j0(blogUiState.draftCategory).toString(), B7.n_2.j0(blogUiState.draftAuthorName).toString(), tags);
                    D7.G_2.w(ViewModelKt.getViewModelScope(this.$vm), null, null, new UpdatePostContinuation(this.$vm, blogUiState, detail, updateBlogPostBody, null), 3);
                }
                return f7.B_2.a;
            }
            case 5:
                this.$vm.fetchDetail();
                return f7.B_2.a;
            default:
                this.$vm.fetchPosts();
                return f7.B_2.a;
        }
    }
}
