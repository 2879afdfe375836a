/*
 * Suspend lambda owned by a RetiradaViewModel that starts a reload through recarregar, unless the
 * model's enviando flag is already set.
 */
package app.albetro.callbacks;

public final class RefreshSuspendLambda extends m7.i_2 implements t7.e_2 {
    public final RetiradaViewModel owner;

    public RefreshSuspendLambda(RetiradaViewModel $receiver, k7.d_2 $completion) {
        super(2, $completion);
        this.owner = $receiver;
    }

    @Override
    public final k7.d_2 create(Object value, k7.d_2 $completion) {
        return new RefreshSuspendLambda(this.owner, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a D7.D_2 and p2 a k7.d_2, or the casts throw. The fresh copy runs
        // invokeSuspend at once, and f7.B_2.a is returned no matter what that run does.
        RefreshSuspendLambda lambda = (RefreshSuspendLambda)this.create((D7.D_2)p1, (k7.d_2)p2);
        f7.B_2 unit = f7.B_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        L5.C4_2.c($result);
        RetiradaViewModel viewModel = this.owner;
        // enviando is set before recarregar runs and is never cleared here. Once it is set, every
        // later run skips the reload until other code resets the flag.
        if (!viewModel.enviando) {
            viewModel.enviando = true;
            viewModel.recarregar();
        }
        return f7.B_2.a;
    }
}
