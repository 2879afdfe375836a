/*
 * Coroutine body tied to one CamerasViewModel. It calls loadRecorders on its first run and does
 * nothing on later runs, using the view model's loadRequested flag.
 */
package app.albetro.production;

public final class LoadRecordersCoroutine extends k7.i_2 implements r7.e_2 {
    public final CamerasViewModel this$0;

    public LoadRecordersCoroutine(CamerasViewModel camerasViewModel, i7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = camerasViewModel;
    }

    @Override
    public final i7.d_2 create(Object obj, i7.d_2 continuation) {
        return new LoadRecordersCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for each invoke through create, runs its body at once, and returns
        // d7.B_2.a whatever invokeSuspend gives back.
        LoadRecordersCoroutine coroutine = (LoadRecordersCoroutine) create((B7.E_2) obj, (i7.d_2) obj2);
        d7.B_2 unit = d7.B_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        J5.W3_2.b(obj);
        CamerasViewModel camerasViewModel = this.this$0;
        // Loads the recorders only the first time this runs.
        if (!camerasViewModel.getLoadRequested()) {
            // The request is marked before loading, so a run started during loadRecorders already
            // sees true; ViewModelAction calls loadRecorders without checking this flag.
            camerasViewModel.setLoadRequested(true);
            camerasViewModel.loadRecorders();
        }
        return d7.B_2.a;
    }
}
