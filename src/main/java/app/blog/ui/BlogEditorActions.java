/*
 * Turns a press on the blog screens into one BlogViewModel action, chosen by kind. Publish,
 * archive and save each read uiState once and do nothing unless a post is open in detail. When one
 * is, they build an action object from the view model, that state snapshot and the post, and pass
 * it to H_2.v together with S_2.i(vm). The action therefore works from the state as it was at the
 * press.
 */
package app.blog.ui;

import B7.H_2;

import E7.c0_2;

import androidx.lifecycle.S_2;

import app.albetro.feature.storefront.blog.StorefrontBlogPost;
import app.albetro.feature.storefront.blog.UpdateBlogPostBody;

import d7.B_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BlogEditorActions implements r7.a_2 {
    public final BlogViewModel viewModel;
    public final int kind;

    public BlogEditorActions(BlogViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                c0_2 state = viewModel.uiState;
                // Passes the current state, the fixed value 524255 and zero, null and false
                // arguments to BlogUiState.copy, then stores the result through state.f.
                state.f(null, BlogUiState.copy((BlogUiState) state.getValue(), 0, null, false, null, null, null, false, false, false, false, null, null, null, null, null, null, null, null, null, 524255));
                return B_2.a;
            }
            case 1:
                viewModel.clearError();
                return B_2.a;
            case 2: {
                BlogViewModel vm = viewModel;
                c0_2 state = vm.uiState;
                BlogUiState value = (BlogUiState) state.getValue();
                StorefrontBlogPost post = value.detail;
                // Publish is skipped when no post is open.
                if (post != null) {
                    H_2.v(S_2.i(vm), null, null, new PublishPostAction(vm, value, post), 3);
                }
                return B_2.a;
            }
            case 3: {
                BlogViewModel vm = viewModel;
                c0_2 state = vm.uiState;
                BlogUiState value = (BlogUiState) state.getValue();
                StorefrontBlogPost post = value.detail;
                if (post != null) {
                    H_2.v(S_2.i(vm), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> new ArchiveBlogPostAction(vm, value, post).run((kotlin.coroutines.Continuation<? super kotlin.Unit>) cont), 3);
                }
                return B_2.a;
            }
            case 4: {
                BlogViewModel vm = viewModel;
                c0_2 state = vm.uiState;
                BlogUiState value = (BlogUiState) state.getValue();
                StorefrontBlogPost post = value.detail;
                if (post != null) {
                    // The draft tags are held as one comma-separated string. In split, false keeps
                    // the match case-sensitive and 0 leaves the number of parts unlimited.
                    String[] chars = new String[]{","};
                    List split = kotlin.text.StringsKt.split(value.draftTagsCsv, chars, false, 0);
                    Iterable iterable = split;
                    ArrayList tags = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Object item : iterable) {
                        String trimmed = kotlin.text.StringsKt.trim((String) item).toString();
                        tags.add(trimmed);
                    }
                    // Each part is trimmed and empty parts are dropped. For example, " a, ,b,"
                    // splits into " a", " ", "b", "" and ends as the tags ["a", "b"]. An empty
                    // draft yields no tags.
                    ArrayList filtered = new ArrayList();
                    Iterator it = tags.iterator();
                    while (it.hasNext()) {
                        Object tag = it.next();
                        if (((String) tag).length() > 0) {
                            filtered.add(tag);
                        }
                    }
                    // Title, slug, cover URL, category and author are trimmed, but the excerpt,
                    // meta description and body markdown go into the body exactly as typed.
                    String title = kotlin.text.StringsKt.trim(value.draftTitle).toString();
                    String slug = kotlin.text.StringsKt.trim(value.draftSlug).toString();
                    String coverUrl = kotlin.text.StringsKt.trim(value.draftCoverImageUrl).toString();
                    String category = kotlin.text.StringsKt.trim(value.draftCategory).toString();
                    String author = kotlin.text.StringsKt.trim(value.draftAuthorName).toString();
                    UpdateBlogPostBody body = new UpdateBlogPostBody(title, slug, value.draftExcerpt, value.draftMetaDescription, coverUrl, value.draftBodyMarkdown, category, author, filtered);
                    H_2.v(S_2.i(vm), null, null, new SaveBlogPostAction(vm, value, post, body), 3);
                }
                return B_2.a;
            }
            case 5:
                viewModel.loadPosts();
                return B_2.a;
            // Any kind outside 0 to 5 clears the error, the same as kind 1.
            default:
                viewModel.clearError();
                return B_2.a;
        }
    }
}
