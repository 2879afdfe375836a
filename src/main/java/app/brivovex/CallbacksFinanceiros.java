/*
 * Packs many small UI actions into one no-argument function object. The constructor stores a
 * target (acao), a payload (dado) and a case number. invoke casts both objects to the types that
 * case expects, then navigates, writes a state holder or launches a coroutine. A case number
 * paired with objects of other types fails with ClassCastException only when invoke runs. Cases 1
 * to 4 build navigation routes. Cases 0, 9, 16, 23 and 25 can start coroutines in the owning view
 * model's scope.
 */
package app.brivovex;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.financeiro.DocumentoDePagamento;
import app.albetro.feature.financeiro.GuardiaoPorKind;
import app.albetro.feature.financeiro.GuardiaoResumo;
import app.albetro.feature.financeiro.ProntoParaAprovar;
import app.albetro.feature.forecast.Pipeline;
import app.albetro.feature.fulfillment.FulfillmentOrder;
import app.albetro.feature.inbox.ServerConversation;
import app.albetro.feature.instagram.InstagramPost;
import app.albetro.feature.integrations.IntegrationConnection;
import app.albetro.feature.suporte.Chamado;
import app.albetro.feature.team.AuthorityLimit;
import app.albetro.feature.team.OrganizationRoleSummary;
import app.albetro.feature.team.RoleTemplateSummary;

import app.openchat.OpenChatRepository;
import app.tags.OrgPermissionsLambda;
import app.tags.TagSuggestion;
import app.tags.TagsViewModel;
import app.chat.ui.ChatInboxFilter;
import app.chat.ui.InboxUiState;
import app.chat.ui.InboxViewModel;
import app.schedule.ui.InstagramFilter;
import app.schedule.ui.InstagramTab;
import app.schedule.ui.InstagramUiState;
import app.schedule.ui.ModerationViewModel;
import app.schedule.ui.RequestUsageRights;
import app.ui.sections.SectionActions;
import app.selratia.WaveOption;
import team.members.ui.AuthorityLimitEditor;
import team.members.ui.AuthorityLimitsUiState;
import team.members.ui.RemoveAuthorityLimitCoroutine;
import team.members.ui.RoleEditorViewModel;
import team.members.ui.RoleUsageSummary;
import team.members.ui.TeamRolesViewModel;
import team.members.ui.TeamUiState;
import u4.LoadPixelConfig;
import u4.TrackingUiState;
import u4.TrackingViewModel;
import tracking.TrackingVisitor;
import v4.ProfileSummary;
import v4.TransmissionStatus;
import v4.TransmissionType;
import freight.AlraVioViewModel;
import freight.LoadFreightTableDetailAction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

// Shared no-argument callback; caso selects which action runs on acao and dado.
public final class CallbacksFinanceiros implements Function0 {
   /**
    * Chooses the branch in invoke. Values 0 to 28 have their own branch, and any other value falls
    * to the wave-option default.
    */
   public final int caso;
   /**
    * Usually a Function1 or a view model that performs the action. In cases 9, 10, 18 and 28 it
    * carries the value instead.
    */
   public final Object acao;
   public final Object dado;

   /**
    * Argument order is acao, caso, dado, which differs from the field order, so callers must pass
    * the case number second.
    */
   public CallbacksFinanceiros(Object acao, int caso, Object dado) {
      this.caso = caso;
      this.acao = acao;
      this.dado = dado;
   }

   @Override
   public final Object invoke() {
      int caso = this.caso;
      switch (caso) {
         // An approval starts only when approvingId is null and batchInFlight is false. The state
         // is replaced with a copy carrying this id before AprovarPagamento is launched. A
         // repeated invocation while either condition holds returns without doing anything.
         case 0: {
            long id = ((ProntoParaAprovar)this.dado).getId();
            FinanceiroViewModel viewModel = (FinanceiroViewModel)this.acao;
            MutableStateFlow state = viewModel.state;
            if (((FinanceTodayUiState)state.getValue()).approvingId == null
               && !((FinanceTodayUiState)state.getValue()).batchInFlight) {
               state.setValue(
                  FinanceTodayUiState.copy$default(
                     (FinanceTodayUiState)state.getValue(), null, false, false, null, false, null, null, null, id, false, null, null, null, null, 4863
                  )
               );
               BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new AprovarPagamento(id, null, viewModel), 3, null);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            // Uri.encode escapes the kind for the query string, so a kind of "a b" yields
            // "/financeiro/brivovex?kind=a%20b".
            String route = "/financeiro/brivovex?kind=" + Uri.encode(((GuardiaoPorKind)this.dado).getKind());
            ((Function1)this.acao).invoke(route);
            return Unit.INSTANCE;
         }
         case 2: {
            String route = "/financeiro/brivovex?kind=" + Uri.encode(((Bucket)this.dado).kind);
            ((Function1)this.acao).invoke(route);
            return Unit.INSTANCE;
         }
         case 3: {
            // With no verifiable alarms, the coverage report route is used instead of the
            // reconciliation screen, whatever the other two lists hold.
            String route = ((Alarmes)this.dado).verificaveis.isEmpty() ? "/financeiro/relatorios/cobertura" : "/financeiro/brivovex";
            ((Function1)this.acao).invoke(route);
            return Unit.INSTANCE;
         }
         case 4: {
            // Unlike the kind routes in cases 1 and 2, the from value is appended without
            // Uri.encode.
            String route = "/financeiro/brivovex?from=" + ((GuardiaoResumo)this.dado).getFrom();
            ((Function1)this.acao).invoke(route);
            return Unit.INSTANCE;
         }
         case 5: {
            ArrayList prontos = (ArrayList)this.dado;
            // The list is presized to the collection's size, and ids keep the order of prontos.
            // For example, items with ids 7 and 9 become [7, 9], which are passed as one list in a
            // single call.
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(prontos, 10));

            for (Object pronto : prontos) {
               ids.add(Long.valueOf(((ProntoParaAprovar)pronto).getId()));
            }

            ((Function1)this.acao).invoke(ids);
            return Unit.INSTANCE;
         }
         case 6: {
            long id = ((DocumentoDePagamento)this.dado).getId();
            PayerSearchViewModel viewModel = (PayerSearchViewModel)this.acao;
            // The same id goes both to selectItem and to the AprovarRespostaAction it is handed.
            viewModel.selectItem(id, "aprovar o pagamento", new AprovarRespostaAction(id, null, viewModel));
            return Unit.INSTANCE;
         }
         case 7:
            ((MutableState)this.dado).setValue(Boolean.FALSE);
            ((SectionActions)this.acao).onClose.invoke();
            return Unit.INSTANCE;
         case 8:
            ((Function1)this.acao).invoke((Pipeline)this.dado);
            return Unit.INSTANCE;
         case 9: {
            // A null table id launches no detail load. Otherwise the unboxed value is passed to
            // LoadFreightTableDetailAction in the view model's scope.
            Integer tableId = (Integer)this.acao;
            if (tableId != null) {
               int tableIdValue = tableId.intValue();
               AlraVioViewModel viewModel = (AlraVioViewModel)this.dado;
               BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadFreightTableDetailAction(viewModel, tableIdValue, null), 3, null);
            }

            return Unit.INSTANCE;
         }
         case 10:
            // acao supplies the Integer argument. The title joins "Suporte · " with the ticket
            // number, so ticket 42 gives "Suporte · 42".
            OpenChatRepository.addOpenChatWithTitle(
               (Integer)this.acao, "Suporte · " + ((Chamado)this.dado).getTicketNumber()
            );
            return Unit.INSTANCE;
         case 11:
            ((Function1)this.acao).invoke((FulfillmentOrder)this.dado);
            return Unit.INSTANCE;
         case 12: {
            String name = ((TagSuggestion)this.dado).name;
            ((Function1)this.acao).invoke(name);
            return Unit.INSTANCE;
         }
         case 13: {
            MutableState input = (MutableState)this.dado;
            // The text is read before createTag, and the field is set to "" as soon as createTag
            // returns. The same MutableState is also handed to the OrgPermissionsLambda callback.
            String value = (String)input.getValue();
            OrgPermissionsLambda onCreated = new OrgPermissionsLambda(input, 1);
            TagsViewModel.createTag$default((TagsViewModel)this.acao, value, null, onCreated, 2);
            input.setValue("");
            return Unit.INSTANCE;
         }
         case 14:
            ((Function1)this.acao).invoke((ChatInboxFilter)this.dado);
            return Unit.INSTANCE;
         case 15: {
            int id = ((ServerConversation)this.dado).getId();
            MutableStateFlow state = ((InboxViewModel)this.acao).state;
            // The new InboxUiState copy carries a one-element set holding this conversation's id.
            state.setValue(
               InboxUiState.copy$default(
                  (InboxUiState)state.getValue(), null, null, null, false, false, null, false, null, null, null, false, null, false, true, SetsKt.setOf(id), null, 40959
               )
            );
            return Unit.INSTANCE;
         }
         case 16: {
            RoleEditorViewModel viewModel = (RoleEditorViewModel)this.acao;
            AuthorityLimitEditor editor = (AuthorityLimitEditor)this.dado;
            // When findLimit finds no stored limit for the editor, no removal coroutine is
            // launched.
            AuthorityLimit limit = ((AuthorityLimitsUiState)viewModel.mutableState.getValue()).findLimit(editor);
            if (limit != null) {
               BuildersKt.launch$default(
                  ViewModelKt.getViewModelScope(viewModel), null, null, new RemoveAuthorityLimitCoroutine(viewModel, editor, limit, null), 3, null
               );
            }

            return Unit.INSTANCE;
         }
         case 17: {
            String key = ((RoleTemplateSummary)this.dado).getKey();
            ((Function1)this.acao).invoke(key);
            return Unit.INSTANCE;
         }
         case 18:
            ((MutableState)this.dado).setValue((OrganizationRoleSummary)this.acao);
            return Unit.INSTANCE;
         case 19:
            ((Function1)this.acao).invoke((OrganizationRoleSummary)this.dado);
            return Unit.INSTANCE;
         case 20: {
            // Nothing happens unless both the entered text and roleInUse are non-null. roleInUse
            // is read before the state is replaced, so updateRole still receives the role it held.
            String value = (String)((MutableState)this.acao).getValue();
            if (value != null) {
               TeamRolesViewModel viewModel = (TeamRolesViewModel)this.dado;
               MutableStateFlow state = viewModel.state;
               RoleUsageSummary roleInUse = ((TeamUiState)state.getValue()).roleInUse;
               if (roleInUse != null) {
                  state.setValue(
                     TeamUiState.copy$default((TeamUiState)state.getValue(), null, null, null, null, false, null, null, null, null, false, null, null, null, null, null, false, null, null, 131071)
                  );
                  viewModel.updateRole(roleInUse.role, value);
               }
            }

            return Unit.INSTANCE;
         }
         case 21:
            ((Function1)this.acao).invoke((InstagramFilter)this.dado);
            return Unit.INSTANCE;
         case 22:
            ((Function1)this.acao).invoke((InstagramTab)this.dado);
            return Unit.INSTANCE;
         case 23: {
            int postId = ((InstagramPost)this.dado).getId();
            ModerationViewModel viewModel = (ModerationViewModel)this.acao;
            MutableStateFlow uiState = viewModel.uiState;
            // The moderation state is replaced with a copy before RequestUsageRights is launched
            // for postId.
            uiState.setValue(
               InstagramUiState.copy$default(
                  (InstagramUiState)uiState.getValue(),
                  null,
                  null,
                  null,
                  null,
                  false,
                  null,
                  false,
                  false,
                  null,
                  0,
                  null,
                  null,
                  false,
                  null,
                  null,
                  null,
                  false,
                  null,
                  null,
                  false,
                  null,
                  null,
                  false,
                  null,
                  null,
                  16777215
               )
            );
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new RequestUsageRights(viewModel, postId, null), 3, null);
            return Unit.INSTANCE;
         }
         case 24:
            ((Function1)this.acao).invoke((TrackingVisitor)this.dado);
            return Unit.INSTANCE;
         case 25: {
            TrackingViewModel viewModel = (TrackingViewModel)this.acao;
            // The pixel config load is launched only when none is held yet. The flag below is set
            // to true on every call, loaded or not.
            if (((TrackingUiState)viewModel.state.getValue()).pixelConfig == null) {
               BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadPixelConfig(viewModel, null), 3, null);
            }

            ((MutableState)this.dado).setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         }
         case 26:
            ((ProfileSummary)this.acao).selectStatus((TransmissionStatus)this.dado);
            return Unit.INSTANCE;
         case 27:
            ((ProfileSummary)this.acao).selectType((TransmissionType)this.dado);
            return Unit.INSTANCE;
         case 28:
            ((MutableState)this.dado).setValue((IntegrationConnection)this.acao);
            return Unit.INSTANCE;
         default: {
            // Every caso outside 0 to 28, including negative values, lands here, treats dado as a
            // WaveOption and passes its id.
            String waveId = ((WaveOption)this.dado).id;
            ((Function1)this.acao).invoke(waveId);
            return Unit.INSTANCE;
         }
      }
   }
}
