/*
 * Packs up to five loosely typed values, plus kind and changed, so that a later two-argument
 * invoke can call one of eleven screen functions. Each constructor places its parameters into
 * first to fifth in its own layout. invoke casts each slot back to the type that the chosen
 * function expects, so the constructor and the branch must agree on which slot holds what. Kinds 3
 * and 8 are fixed by their constructors, and the other constructors take kind from the caller. A
 * slot of the wrong type throws ClassCastException when invoke runs, not at construction.
 */
package app.albetro.ui3;

import app.albetro.feature.cadences.SalesCadenceStep;
import app.albetro.feature.cart.CartDTO;
import app.albetro.feature.financeiro.LinhaDaFila;
import app.albetro.feature.marketing.MarketingQueueItem;
import app.albetro.feature.newentity.CreatedEmpresa;
import app.albetro.feature.newentity.NewEntityScreen;
import app.albetro.ui4.InfoSection;
import app.albetro.ui4.MarketingComponents;
import app.albetro.ui4.PagamentoTelasKt;
import app.albetro.ui4.PipelineBoardKt;
import app.albetro.ui4.ScreenComposablesKt;
import app.albetro.ui4.CreativeScreens;
import app.albetro.posto.RequisicaoScreens;
import app.pelverix.ui.CadenceScreens;
import app.pelverix.ui.CartScreens;
import app.pelverix.ui.RecruitmentBoardKt;
import app.recruitment.RecruitmentBoardState;
import app.recruitment.RecruitmentViewModel;
import app.brivovex.PayerSearchViewModel;
import app.ui.sections.ComponentBlock;
import app.brivovex.FilaUiState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenBuilderLambda implements Function2 {
    public final int kind;
    /**
     * The five slots are typed Object so that one class can serve every branch. Their meaning
     * depends entirely on kind and on which constructor filled them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    /**
     * Maps first to fourth straight through and puts function in fifth. For kind 0, for example,
     * fifth is later cast to Function0, so function must be an instance of that type at runtime.
     */
    public ScreenBuilderLambda(int changed, int kind, d7.e_2 function, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = function;
        this.changed = changed;
    }

    /**
     * The signature lists second before first, and first is typed String. Each value lands in the
     * field with the same name, so callers must follow this parameter order, not the slot
     * numbering.
     */
    public ScreenBuilderLambda(Object second, String first, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixes kind to 3. action goes into fifth and secondAction into second. Branch 3 reads first,
     * fifth, second, third, fourth, so ContactFormScreen receives empresa, action, secondAction,
     * callback, secondCallback in constructor order.
     */
    public ScreenBuilderLambda(CreatedEmpresa empresa, Function0 action, Function0 secondAction, r7.c_2 callback, r7.c_2 secondCallback, int changed) {
        this.kind = 3;
        this.first = empresa;
        this.fifth = action;
        this.second = secondAction;
        this.third = callback;
        this.fourth = secondCallback;
        this.changed = changed;
    }

    /**
     * Fixes kind to 8. Branch 8 reads second, third, fourth, first, fifth, so CartSummary receives
     * cart, count, amount, text, extraText in constructor order. count and amount stay boxed, so a
     * null reaches CartSummary unchanged.
     */
    public ScreenBuilderLambda(CartDTO cart, Integer count, Double amount, String text, String extraText, int changed) {
        this.kind = 8;
        this.second = cart;
        this.third = count;
        this.fourth = amount;
        this.first = text;
        this.fifth = extraText;
        this.changed = changed;
    }

    /**
     * Swaps the last two slots: action goes to fifth and function to fourth. Branch 4 casts fourth
     * to r7.c_2 and branch 5 casts it to r7.h_2, so function must be an instance of whichever type
     * the chosen branch expects.
     */
    public ScreenBuilderLambda(String first, String second, Object third, Function0 action, d7.e_2 function, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = action;
        this.fourth = function;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        C0.p_2 composer = (C0.p_2) composerArg;
        // Every branch first unboxes changedArg and discards it, so a second argument that is not
        // an Integer throws ClassCastException for any kind.
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).intValue();
                MarketingComponents.CampaignSection((String) this.first, (List) this.second, (List) this.third, (CampaignViewModel) this.fourth, (Function0) this.fifth, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                CreativeScreens.CreativeForm((String) this.first, (String) this.second, (String) this.third, (CreativeViewModel) this.fourth, (Function0) this.fifth, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedArg).intValue();
                // Both fourth and fifth are cast to r7.c_2 here, so kind 2 needs both slots to
                // hold that type.
                ScreenComposablesKt.MarketingQueueItemCard((MarketingQueueItem) this.first, (CampaignIntelState) this.second, (CampaignIntelViewModel) this.third, (r7.c_2) this.fourth, (r7.c_2) this.fifth, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).intValue();
                NewEntityScreen.ContactFormScreen((CreatedEmpresa) this.first, (Function0) this.fifth, (Function0) this.second, (r7.c_2) this.third, (r7.c_2) this.fourth, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedArg).intValue();
                PipelineBoardKt.PipelineFieldRow((String) this.first, (String) this.second, (String) this.third, (Function0) this.fifth, (r7.c_2) this.fourth, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedArg).intValue();
                CadenceScreens.showStepEditor((String) this.first, (String) this.second, (SalesCadenceStep) this.third, (Function0) this.fifth, (r7.h_2) this.fourth, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changedArg).intValue();
                RecruitmentBoardKt.RecruitmentBoard((RecruitmentBoardState) this.first, (List) this.second, (Set) this.third, (RecruitmentViewModel) this.fourth, (r7.c_2) this.fifth, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) changedArg).intValue();
                // stepRequisitions takes second, a List, before first, a String, which is the
                // reverse of the slot numbering.
                RequisicaoScreens.stepRequisitions((List) this.second, (String) this.first, (r7.c_2) this.third, (r7.c_2) this.fourth, (Function0) this.fifth, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) changedArg).intValue();
                CartScreens.CartSummary((CartDTO) this.second, (Integer) this.third, (Double) this.fourth, (String) this.first, (String) this.fifth, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) changedArg).intValue();
                PagamentoTelasKt.LinhaDaFilaItem((LinhaDaFila) this.second, (String) this.first, (FilaUiState) this.third, (PayerSearchViewModel) this.fourth, (Function0) this.fifth, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 9, such as 10 or -1, calls InfoCard, so fifth must then hold
            // an O0.q_2 and third and fourth must hold Strings.
            default:
                ((Integer) changedArg).intValue();
                InfoSection.InfoCard((ComponentBlock) this.second, (String) this.first, (String) this.third, (String) this.fourth, (O0.q_2) this.fifth, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
