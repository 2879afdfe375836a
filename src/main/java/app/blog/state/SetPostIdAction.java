/*
 * Coroutine body that points the blog state at a new id and reloads the detail when needed. invoke
 * builds a fresh copy through create and runs invokeSuspend straight away. The body has no
 * suspension point, so invoke returns f7.B_2.a after it finishes.
 */
package app.blog.state;

public final class SetPostIdAction extends m7.i_2 implements t7.e_2 {
    public final BlogViewModel this$0;
    public final long $postId;

    public SetPostIdAction(BlogViewModel blogViewModel, long postId, k7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = blogViewModel;
        this.$postId = postId;
    }

    @Override
    public final k7.d_2 create(Object value, k7.d_2 continuation) {
        return new SetPostIdAction(this.this$0, this.$postId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetPostIdAction action = (SetPostIdAction) create((D7.D_2) scope, (k7.d_2) continuation);
        f7.B_2 unit = f7.B_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        L5.C4_2.c(result);
        G7.Z_2 uiState = this.this$0.uiState;
        long currentId = ((BlogUiState) uiState.getValue()).siteId;
        long postId = this.$postId;
        // Reloads only when the id changed or nothing has been loaded yet
        if (currentId != postId || ((BlogUiState) uiState.getValue()).posts.isEmpty()) {
            uiState.f(null, BlogUiState.copy$default((BlogUiState) uiState.getValue(), postId, null, false, null, null, null, false, false, false, false, null, null, null, null, null, null, null, null, null, 524286));
            this.this$0.fetchDetail();
        }
        return f7.B_2.a;
    }
}
