/*
 * Holds the saved controller, operator, map and list of a suspended
 * RetiradaViewModel.executarRetirada call; invokeSuspend puts the resumed value in result, sets
 * label's top bit and calls executarRetirada again.
 */
package app.albetro.posto;

import app.albetro.feature.requisicao.OperadorDoPosto;

import java.util.List;
import java.util.Map;

// Suspend state for RetiradaViewModel.executarRetirada.
public final class StationOperatorContinuation extends k7.c_2 {
   public RetiradaViewModel savedController;
   public OperadorDoPosto savedOperator;
   public Map savedMap;
   public List savedList;
   public Object result;
   public int label;
   public final RetiradaViewModel controller;

   public StationOperatorContinuation(RetiradaViewModel controller, k7.c_2 continuation) {
      super(continuation);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // On every resume null goes in as the first argument, with this object as the second.
      return this.controller.executarRetirada(null, this);
   }
}
