/*
 * Holds the saved controller, operator and list of a suspended PostoViewModel.criarRequisicao
 * call; invokeSuspend stores the resumed value in result and sets label's top bit.
 */
package app.albetro.posto;

import app.albetro.feature.requisicao.OperadorDoPosto;

import java.util.List;

// Suspend state for PostoViewModel.criarRequisicao.
public final class StationOperatorListContinuation extends k7.c_2 {
   public PostoViewModel savedController;
   public OperadorDoPosto savedOperator;
   public List savedList;
   public Object result;
   public int label;
   public final PostoViewModel controller;

   public StationOperatorListContinuation(PostoViewModel controller, k7.c_2 continuation) {
      super(continuation);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // It then calls criarRequisicao again with null as the first argument and this object as the
      // continuation.
      return this.controller.criarRequisicao(null, this);
   }
}
