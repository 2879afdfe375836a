/*
 * Calls refresh on the captured ComposeActions when run. invoke makes a fresh instance with create
 * and runs invokeSuspend directly, which returns f7.B_2.a without returning COROUTINE_SUSPENDED.
 */
package settings;

/**
 * Coroutine that refreshes the view model.
 */
public final class ViewModelRefreshCall extends m7.i_2 implements t7.e_2 {
    public final ComposeActions viewModel;

    public ViewModelRefreshCall(ComposeActions viewModel, k7.d_2 continuation) {
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final k7.d_2 create(Object object, k7.d_2 continuation) {
        // The first argument is dropped; only the continuation and the captured view model carry
        // over.
        return new ViewModelRefreshCall(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // o must be a D7.D_2 and o1 a k7.d_2, or these casts throw.
        return ((ViewModelRefreshCall) create((D7.D_2) o, (k7.d_2) o1)).invokeSuspend(f7.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object t) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        L5.C4_2.c(t);
        viewModel.refresh();
        return f7.B_2.a;
    }
}
