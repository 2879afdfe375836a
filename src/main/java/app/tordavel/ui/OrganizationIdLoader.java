/*
 * Coroutine body that starts a CodeChatViewModel at most once per model. On the first run it reads
 * the current session user, and if that user has an organization id, passes it to
 * NotificationHub.setOrganization. It then hands a new CollectEventsContinuation and the model's
 * viewModelScope to B7.H_2.v and calls loadConversations, in that order. invoke builds a copy
 * through create and runs the body at once.
 */
package app.tordavel.ui;

import androidx.lifecycle.ViewModelKt;

import app.albetro.core.net.AuthUser;

import components.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.albetro.realtime.NotificationHub;

import app.albetro.auth.SessionManager;
import session.SessionStateValue;

public final class OrganizationIdLoader extends SuspendLambda implements Function2 {
   public final CodeChatViewModel viewModel;

   public OrganizationIdLoader(CodeChatViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new OrganizationIdLoader(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      OrganizationIdLoader loader = (OrganizationIdLoader)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      CodeChatViewModel model = this.viewModel;
      // The flag is set before the session is read, so a run with no signed-in user still marks
      // the model started, and later runs will not retry setOrganization or loadConversations.
      if (!model.isStarted) {
         model.isStarted = true;
         AuthUser user = ((SessionStateValue)SessionManager.sessionStateFlow.state.getValue()).user;
         if (user != null) {
            // A user without an organization id skips setOrganization but still reaches the two
            // steps below.
            Number organizationId = user.getOrganizationId();
            if (organizationId != null) {
               int id = organizationId.intValue();
               kotlinx.coroutines.flow.MutableSharedFlow messageEvents = NotificationHub.messageEvents;
               NotificationHub.setOrganization(id);
            }
         }

         B7.H_2.v(ViewModelKt.getViewModelScope(model), null, null, new CollectEventsContinuation(model, null), 3);
         model.loadConversations();
      }

      return Unit.INSTANCE;
   }
}
