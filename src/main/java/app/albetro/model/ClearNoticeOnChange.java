/*
 * Coroutine body that calls loadMore(false) on a ProductsViewModel when a captured C0.c1_2 value
 * holds true. create copies both captured values into a fresh instance, and invoke creates one and
 * runs invokeSuspend with Unit. The body never suspends and returns Unit whether or not it called
 * the view model.
 */
package app.albetro.model;

import L5.C4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearNoticeOnChange extends SuspendLambda implements Function2<Object, Object, Object> {
        public final ProductsViewModel $viewModel;
        public final C0.c1_2 $noticeErrorVisible$delegate;

        public ClearNoticeOnChange(ProductsViewModel productsViewModel, C0.c1_2 noticeErrorVisible, Continuation continuation) {
            super(2, continuation);
            this.$viewModel = productsViewModel;
            this.$noticeErrorVisible$delegate = noticeErrorVisible;
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation create(Object value, Continuation $completion) {
            return new ClearNoticeOnChange(this.$viewModel, this.$noticeErrorVisible$delegate, $completion);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object coroutineScope, Object continuation) {
            return ((ClearNoticeOnChange) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            C4_2.c($result);
            // The value is cast to Boolean, so it must hold one. It is read when the coroutine
            // runs, not when it was created, so a change made in between is what decides.
            if (((Boolean) this.$noticeErrorVisible$delegate.getValue()).booleanValue()) {
                this.$viewModel.loadMore(false);
            }
            return Unit.INSTANCE;
        }
    }
