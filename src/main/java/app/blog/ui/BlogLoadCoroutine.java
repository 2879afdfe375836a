/*
 * Coroutine body that makes the blog list follow a requested id. It compares targetPage with the
 * siteId held in uiState. When a load is needed, it stores a copy of the state built with
 * targetPage and then calls loadPosts. The body never suspends.
 */
package app.blog.ui;

import B7.E_2;

import E7.c0_2;

import J5.W3_2;

import d7.B_2;

public final class BlogLoadCoroutine extends k7.i_2 implements r7.e_2 {
    public final BlogViewModel blogViewModel;
    public final int targetPage;

    public BlogLoadCoroutine(BlogViewModel blogViewModel, int targetPage, i7.d_2 continuation) {
        super(2, continuation);
        this.blogViewModel = blogViewModel;
        this.targetPage = targetPage;
    }

    /**
     * Builds a fresh instance with the same view model and targetPage, and invoke runs that fresh
     * instance, so this object can be started more than once.
     */
    @Override
    public final i7.d_2 create(Object value, i7.d_2 continuation) {
        return new BlogLoadCoroutine(blogViewModel, targetPage, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BlogLoadCoroutine) create((E_2) scope, (i7.d_2) continuation))
                .invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons sentinel = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(result);
        BlogViewModel viewModel = blogViewModel;
        c0_2 state = viewModel.uiState;
        int currentSiteId = ((BlogUiState) state.getValue()).siteId;
        int targetPage = this.targetPage;
        // Reloads only when the site changed or nothing has been loaded yet.
        if (currentSiteId != targetPage || ((BlogUiState) state.getValue()).posts.isEmpty()) {
            // For example, siteId 3 with targetPage 7 stores a copy carrying 7 and reloads. With
            // targetPage 3 it reloads only if posts is empty.
            state.f(null, BlogUiState.copy((BlogUiState) state.getValue(), targetPage, null, false, null, null, null, false, false, false, false, null, null, null, null, null, null, null, null, null, 524286));
            viewModel.loadPosts();
        }
        return B_2.a;
    }
}
