/*
 * Coroutine body for the start work of KitchenQueueViewModel, guarded by its started flag. It sets
 * the flag before starting anything. It then launches carregarPermissoes, reloads the queue and
 * launches observarFila. The permission and observation coroutines therefore run alongside the
 * queue load, not before it.
 */
package app.kitchen.queue;

import B7.E_2;

import J5.W3_2;


import d7.B_2;

// Runs the first-start work of the kitchen queue only once.
public final class QueueStartCoroutine extends k7.i_2 implements r7.e_2 {
    public final KitchenQueueViewModel viewModel;

    public QueueStartCoroutine(KitchenQueueViewModel viewModel, i7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final i7.d_2 create(Object value, i7.d_2 continuation) {
        return new QueueStartCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((QueueStartCoroutine) create((E_2) scope, (i7.d_2) continuation))
                .invokeSuspend(B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons sentinel = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(result);
        KitchenQueueViewModel vm = viewModel;
        // A later run finds started true and returns at once, so it starts no second load or
        // observer.
        if (!vm.started) {
            vm.started = true;
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> CarregarPermissoesKt.carregarPermissoes(vm, c));
            vm.reloadQueue();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> ObservarFilaKt.observarFila(vm, c));
        }
        return B_2.a;
    }
}
