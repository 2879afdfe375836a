/*
 * Coroutine body bound to one RetiradaViewModel that calls carregarDados once, guarded by the view
 * model's emAndamento flag.
 */
package app.albetro.posto;

public final class AtualizarEstadoCoroutine extends k7.i_2 implements r7.e_2 {
    public final RetiradaViewModel this$0;

    public AtualizarEstadoCoroutine(RetiradaViewModel retiradaViewModel, i7.d_2 continuation) {
        this.this$0 = retiradaViewModel;
        super(2, continuation);
    }

    @Override
    public final i7.d_2 create(Object obj, i7.d_2 continuation) {
        return new AtualizarEstadoCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs its body directly, returning
        // d7.B_2.a whatever invokeSuspend gives back.
        AtualizarEstadoCoroutine coroutine = (AtualizarEstadoCoroutine) create((B7.E_2) obj, (i7.d_2) obj2);
        d7.B_2 unit = d7.B_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        J5.W3_2.b(obj);
        RetiradaViewModel retiradaViewModel = this.this$0;
        // Loads the data only the first time this runs.
        if (!retiradaViewModel.emAndamento) {
            // The flag is set before the load starts and is not cleared here, so every later run
            // on the same view model skips carregarDados.
            retiradaViewModel.emAndamento = true;
            retiradaViewModel.carregarDados();
        }
        return d7.B_2.a;
    }
}
