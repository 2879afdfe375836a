/*
 * Coroutine body that sets state Y's position to index Z and offset b0. invoke builds a fresh copy
 * through create and runs invokeSuspend directly, with no suspension point. invokeSuspend calls
 * state.k.f() when the index or offset differs, then always calls position.a, clears position.e,
 * and calls k() on state.h when that is non-null.
 */
package i0;

import J5.W3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.layout.D_2;

public final class z_2 extends SuspendLambda implements Function2 {
   public final A_2 Y;
   public final int Z;
   public final int b0;

   public z_2(A_2 state, int index, int offset, Continuation continuation) {
      super(2, continuation);
      this.Y = state;
      this.Z = index;
      this.b0 = offset;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      int index = this.Z;
      int offset = this.b0;
      return new z_2(this.Y, index, offset, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      z_2 lambda = (z_2) create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      W3_2.b(result);
      A_2 state = this.Y;
      h0.r_2 position = state.b;
      int currentIndex = position.b.d();
      int offset = this.b0;
      int index = this.Z;
      // Only reset when the requested position differs from the current one
      if (currentIndex != index || position.c.d() != offset) {
         state.k.f();
      }

      position.a(index, offset);
      position.e = null;
      D_2 layout = state.h;
      if (layout != null) {
         layout.k();
      }

      return Unit.INSTANCE;
   }
}
