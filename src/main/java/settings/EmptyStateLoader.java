/*
 * Coroutine body that checks the state of a ConversationFilterParams and calls its load only when
 * needed. invoke builds a fresh instance through create and runs invokeSuspend right away. The
 * body never returns COROUTINE_SUSPENDED, so it finishes within that one call.
 */
package settings;

public final class EmptyStateLoader extends m7.i_2 implements t7.e_2 {
    public final ConversationFilterParams owner;

    public EmptyStateLoader(ConversationFilterParams appointmentConflictSheetOwner, k7.d_2 continuation) {
        this.owner = appointmentConflictSheetOwner;
        super(2, continuation);
    }

    @Override
    public final k7.d_2 create(Object object, k7.d_2 continuation) {
        // The first argument is ignored. Each new instance shares the same owner.
        return new EmptyStateLoader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // o must be a D7.D_2 and o1 a k7.d_2; any other type throws ClassCastException at these
        // casts.
        return ((EmptyStateLoader) create((D7.D_2) o, (k7.d_2) o1)).invokeSuspend(f7.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object t) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        L5.C4_2.c(t);
        ConversationFilterParams conversationOwner = owner;
        G7.Z_2 state = conversationOwner.mutableState;
        // Load only when nothing is loaded and no load is running.
        if (((AjusteState) state.getValue()).data == null && !((AjusteState) state.getValue()).loading) {
            conversationOwner.load();
        }
        return f7.B_2.a;
    }
}
