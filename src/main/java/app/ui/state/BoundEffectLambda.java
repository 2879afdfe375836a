/*
 * Wraps one captured object and two ints so a single r7.e_2 class can stand in for thirty
 * different two-argument callbacks. The constructor fixes an opcode, a flags value and the object.
 * invoke switches on the opcode and casts the captured object to the type that branch expects. It
 * then calls one static target with that object, the incoming C0.p_2 argument and C0.d_2.c0 of the
 * flags with the low bit set. Every branch returns d7.B_2.a, so the call is made for its side
 * effect, and all three fields are final.
 */
package app.ui.state;

import app.albetro.aprovacao.MfaViewModel;
import app.albetro.feature.billing.BillingPlan;
import app.albetro.feature.billing.BillingUsageItem;
import app.albetro.feature.billing.MyPlanResponse;
import app.albetro.feature.syteno.SyteNoSession;
import app.albetro.feature.compras.Payable;
import app.albetro.feature.proposals.ProposalDetailItem;
import app.albetro.feature.prospecting.CpfSocio;
import app.albetro.feature.prospecting.DataSocioRiskScore;
import app.albetro.feature.prospecting.Place;
import app.albetro.posto.LineStatus;
import app.albetro.posto.RetiradaComposables;
import app.albetro.production.CamerasViewModel;
import app.albetro.strings.BillingComposablesKt;
import app.albetro.strings.BillingScreenState;
import app.albetro.ui4.FinanceCards;
import app.albetro.ui7.ProspectingComponents;
import app.albetro.ui7.ProspectingViewModel;
import app.tordavel.ui.TordaVelChatScreenKt;
import app.tordavel.ui.TordaVelUiState;
import app.tordavel.ui.TordaVelViewModel;
import app.tordavel.ui.BridgeState;
import app.cadences.ui.CadenceDetailUiState;
import app.cadences.ui.CadenceEditorViewModel;
import app.camera.rules.RecordingRuleViewModel;
import app.pelverix.ui.AccountScreensKt;
import app.pelverix.ui.CameraRuleScreensKt;
import app.pelverix.ui.CameraScreenKt;
import app.pelverix.ui.CadenceScreens;
import app.pelverix.ui.SyteNoScreens;
import app.pelverix.ui.CarrierScreens;
import app.pelverix.ui.ProposalScreens;
import app.pelverix.ui.QuestionScreensKt;
import app.pelverix.ui.ZalbeTecScreensKt;
import app.pelverix.ui.RecruitmentBoardKt;
import app.carrier.CarrierViewModel;
import app.syteno.ConfigViewModel;
import app.recruitment.RecruitmentViewModel;
import app.returns.ui.ReturnFilter;
import app.returns.ui.ReturnViewModel;
import app.returns.ui.ReturnsScreensKt;
import zalbetec.ZalbeTecViewModel;
import compras.ComprasUiState;
import compras.ComprasViewModel;
import app.questions.ui.QuestionsViewModel;

public final class BoundEffectLambda implements r7.e_2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * negative or above 28, falls to the default, which treats the captured object as a Payable.
     */
    public final int $opcode;
    /**
     * The single captured argument, passed to whichever target the opcode picks. It is held as
     * Object, so a value of the wrong type for its opcode is accepted here and fails with
     * ClassCastException only when invoke runs.
     */
    public final Object $this$this_With;
    /**
     * Stored unchanged. Each invoke ORs it with 1 before handing it to C0.d_2.c0, so 4 becomes 5
     * while 5 stays 5.
     */
    public final int $flags;

    /**
     * Parameter order differs from field order: the second argument becomes $flags and the third
     * becomes $opcode. So new BoundEffectLambda(place, 0, 5) runs the PlaceCard branch with flags
     * 0, which reaches C0.d_2.c0 as 1. Swapping the two ints selects a different branch and a
     * different cast.
     */
    public BoundEffectLambda(Object obj, int i, int i10) {
        $opcode = i10;
        $this$this_With = obj;
        $flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case repeats the same steps in the same order: cast the first argument, evaluate
        // the second as a Number, compute the int from the flags, then call the target. Because
        // the cast of $this$this_With sits inside the call, a type mismatch surfaces only after
        // the earlier steps succeed.
        switch ($opcode) {
            case 0:
                // The first argument must be a C0.p_2, or a ClassCastException is thrown before
                // any target runs. It is passed through unchanged as the target's second argument.
                C0.p_2 composerImpl = (C0.p_2) obj;
                ((Number) obj2).intValue();
                // The second argument's value is discarded, but its cast and intValue call still
                // run, so a null or non-Number second argument throws before this point. Here the
                // flags gain their low bit, so 2 becomes 3, and the result goes to the target as
                // its last argument.
                int c0 = C0.d_2.c0($flags | 1);
                // Only this branch casts the captured object to ProposalDetailItem. The other
                // branches cast the same field to their own types, so the opcode and the object's
                // type must be chosen together.
                ProposalScreens.ProposalItemRow((ProposalDetailItem) $this$this_With, composerImpl, c0);
                // d7.B_2.a is the fixed return value of every branch, so callers cannot tell from
                // it which target ran.
                return d7.B_2.a;
            case 1:
                C0.p_2 composerImpl2 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c02 = C0.d_2.c0($flags | 1);
                BillingComposablesKt.MyPlanSection((MyPlanResponse) $this$this_With, composerImpl2, c02);
                return d7.B_2.a;
            case 2:
                C0.p_2 composerImpl3 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c03 = C0.d_2.c0($flags | 1);
                BillingComposablesKt.UsageItemRow((BillingUsageItem) $this$this_With, composerImpl3, c03);
                return d7.B_2.a;
            case 3:
                C0.p_2 composerImpl4 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c04 = C0.d_2.c0($flags | 1);
                BillingComposablesKt.PlanLimits((BillingPlan) $this$this_With, composerImpl4, c04);
                return d7.B_2.a;
            case 4:
                C0.p_2 composerImpl5 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c05 = C0.d_2.c0($flags | 1);
                BillingComposablesKt.BillingScreen((BillingScreenState) $this$this_With, composerImpl5, c05);
                return d7.B_2.a;
            case 5:
                C0.p_2 composerImpl6 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c06 = C0.d_2.c0($flags | 1);
                ProspectingComponents.PlaceCard((Place) $this$this_With, composerImpl6, c06);
                return d7.B_2.a;
            case 6:
                C0.p_2 composerImpl7 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c07 = C0.d_2.c0($flags | 1);
                ProspectingComponents.RiskScoreCard((DataSocioRiskScore) $this$this_With, composerImpl7, c07);
                return d7.B_2.a;
            case 7:
                C0.p_2 composerImpl8 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c08 = C0.d_2.c0($flags | 1);
                ProspectingComponents.CpfSocioCard((CpfSocio) $this$this_With, composerImpl8, c08);
                return d7.B_2.a;
            case 8:
                C0.p_2 composerImpl9 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c09 = C0.d_2.c0($flags | 1);
                // Here the captured object is a ProspectingViewModel rather than a single item.
                // The branch has the same shape; only the cast and the target differ.
                ProspectingComponents.ProspectingScreen((ProspectingViewModel) $this$this_With, composerImpl9, c09);
                return d7.B_2.a;
            case 9:
                C0.p_2 composerImpl10 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c010 = C0.d_2.c0($flags | 1);
                QuestionScreensKt.QuestionsScreen((QuestionsViewModel) $this$this_With, composerImpl10, c010);
                return d7.B_2.a;
            // Opcodes 10 to 12 share TordaVelChatScreenKt but cast to BridgeState, TordaVelUiState
            // and TordaVelViewModel respectively. Swapping their numbers changes the cast as well
            // as the composable.
            case 10:
                C0.p_2 composerImpl11 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c011 = C0.d_2.c0($flags | 1);
                TordaVelChatScreenKt.StatusBadge((BridgeState) $this$this_With, composerImpl11, c011);
                return d7.B_2.a;
            case 11:
                C0.p_2 composerImpl12 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c012 = C0.d_2.c0($flags | 1);
                TordaVelChatScreenKt.ThinkingIndicator((TordaVelUiState) $this$this_With, composerImpl12, c012);
                return d7.B_2.a;
            case 12:
                C0.p_2 composerImpl13 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c013 = C0.d_2.c0($flags | 1);
                TordaVelChatScreenKt.ChatScreen((TordaVelViewModel) $this$this_With, composerImpl13, c013);
                return d7.B_2.a;
            case 13:
                C0.p_2 composerImpl14 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c014 = C0.d_2.c0($flags | 1);
                // Cases 13 and 14 both call CadenceScreens but expect different captured types:
                // CadenceEditorViewModel here and CadenceDetailUiState in the next case.
                CadenceScreens.showCadencesScreen((CadenceEditorViewModel) $this$this_With, composerImpl14, c014);
                return d7.B_2.a;
            case 14:
                C0.p_2 composerImpl15 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c015 = C0.d_2.c0($flags | 1);
                CadenceScreens.showCadenceStats((CadenceDetailUiState) $this$this_With, composerImpl15, c015);
                return d7.B_2.a;
            case 15:
                C0.p_2 composerImpl16 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c016 = C0.d_2.c0($flags | 1);
                ZalbeTecScreensKt.ZalbeTecScreen((ZalbeTecViewModel) $this$this_With, composerImpl16, c016);
                return d7.B_2.a;
            case 16:
                C0.p_2 composerImpl17 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c017 = C0.d_2.c0($flags | 1);
                CameraRuleScreensKt.RulesScreen((RecordingRuleViewModel) $this$this_With, composerImpl17, c017);
                return d7.B_2.a;
            case 17:
                C0.p_2 composerImpl18 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c018 = C0.d_2.c0($flags | 1);
                RecruitmentBoardKt.RecruitmentScreen((RecruitmentViewModel) $this$this_With, composerImpl18, c018);
                return d7.B_2.a;
            case 18:
                C0.p_2 composerImpl19 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c019 = C0.d_2.c0($flags | 1);
                CameraScreenKt.CameraScreen((CamerasViewModel) $this$this_With, composerImpl19, c019);
                return d7.B_2.a;
            case 19:
                C0.p_2 composerImpl20 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c020 = C0.d_2.c0($flags | 1);
                RetiradaComposables.showLineStatus((LineStatus) $this$this_With, composerImpl20, c020);
                return d7.B_2.a;
            case 20:
                C0.p_2 composerImpl21 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c021 = C0.d_2.c0($flags | 1);
                CarrierScreens.CarrierListScreen((CarrierViewModel) $this$this_With, composerImpl21, c021);
                return d7.B_2.a;
            case 21:
                C0.p_2 composerImpl22 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c022 = C0.d_2.c0($flags | 1);
                // Cases 21 and 22 both target ReturnsScreensKt: 21 expects a ReturnFilter and 22 a
                // ReturnViewModel.
                ReturnsScreensKt.EmptyReturnsState((ReturnFilter) $this$this_With, composerImpl22, c022);
                return d7.B_2.a;
            case 22:
                C0.p_2 composerImpl23 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c023 = C0.d_2.c0($flags | 1);
                ReturnsScreensKt.ReturnsScreen((ReturnViewModel) $this$this_With, composerImpl23, c023);
                return d7.B_2.a;
            case 23:
                C0.p_2 composerImpl24 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c024 = C0.d_2.c0($flags | 1);
                // Cases 23 and 24 share SyteNoScreens: 23 casts to ConfigViewModel and 24 to
                // SyteNoSession.
                SyteNoScreens.SyteNoScreen((ConfigViewModel) $this$this_With, composerImpl24, c024);
                return d7.B_2.a;
            case 24:
                C0.p_2 composerImpl25 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c025 = C0.d_2.c0($flags | 1);
                SyteNoScreens.SessionCard((SyteNoSession) $this$this_With, composerImpl25, c025);
                return d7.B_2.a;
            case 25:
                C0.p_2 composerImpl26 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c026 = C0.d_2.c0($flags | 1);
                AccountScreensKt.ErrorRetryContent((MfaViewModel) $this$this_With, composerImpl26, c026);
                return d7.B_2.a;
            case 26:
                C0.p_2 composerImpl27 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c027 = C0.d_2.c0($flags | 1);
                // Opcodes 26 to 28 and the default all call FinanceCards, each with its own cast:
                // ComprasUiState, ComprasViewModel, Receivable, then Payable.
                FinanceCards.PurchasesContent((ComprasUiState) $this$this_With, composerImpl27, c027);
                return d7.B_2.a;
            case 27:
                C0.p_2 composerImpl28 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c028 = C0.d_2.c0($flags | 1);
                FinanceCards.SyncScreen((ComprasViewModel) $this$this_With, composerImpl28, c028);
                return d7.B_2.a;
            case 28:
                C0.p_2 composerImpl29 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c029 = C0.d_2.c0($flags | 1);
                // Receivable is written fully qualified because it is not among the imports,
                // unlike Payable in the default branch.
                FinanceCards.renderReceivable((app.albetro.feature.compras.Receivable) $this$this_With, composerImpl29, c029);
                return d7.B_2.a;
            // Reached for opcode 29 and for every value outside 0 to 28. An unexpected opcode
            // therefore does not fail on its own; it fails only if the captured object is not a
            // Payable.
            default:
                C0.p_2 composerImpl30 = (C0.p_2) obj;
                ((Number) obj2).intValue();
                int c030 = C0.d_2.c0($flags | 1);
                FinanceCards.renderPayable((Payable) $this$this_With, composerImpl30, c030);
                return d7.B_2.a;
        }
    }
}
