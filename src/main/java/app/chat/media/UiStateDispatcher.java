/*
 * Re-invokes one of eleven composable functions, chosen by kind, and hands it four captured
 * values, the Composer passed in, and the stored flags with bit 0 set through C0.d_2.c0. The four
 * slots viewModel, value, callback and onConfirm are typed Object and cast separately in each
 * branch, so their names do not describe their contents. The code that builds an instance must put
 * the right types in the right slots for its kind, or invoke fails with a ClassCastException.
 * Kinds 0 to 9 each have their own branch, and every other kind draws a product card.
 */
package app.chat.media;

import androidx.compose.runtime.Composer;
import app.albetro.feature.compras.SupplierReceipt;
import app.albetro.feature.financeiro.FinanceToday;
import app.albetro.feature.financeiro.PagamentosDoHoje;
import app.albetro.feature.financeiro.ProntoParaAprovar;
import app.albetro.feature.products.BoomProduct;
import app.albetro.feature.storefront.editor.PropField;
import app.albetro.ui4.DispatchPanelsKt;
import app.albetro.ui4.FinanceCards;
import app.albetro.ui4.FinanceiroSections;
import app.albetro.ui4.FreightTableUi;
import app.albetro.ui4.InventoryComponents;
import app.albetro.ui4.ScreenComposablesKt;
import app.albetro.ui4.TeamComposables;
import app.brivovex.FinanceTodayUiState;
import app.brivovex.FinanceiroViewModel;
import app.dispatch.TransportViewModel;
import freight.AlraVioViewModel;
import app.inventory.AdjustDoor;
import app.receipts.ReceiptDetail;
import app.ticket.SuporteComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class UiStateDispatcher implements Function2 {
    public final int $$changed;
    public final Object value;
    public final int kind;
    public final Object callback;
    public final Object onConfirm;
    public final Object viewModel;

    /**
     * Stores the arguments in the order viewModel, callback, value, onConfirm; the second argument
     * must be a Function0, and the last one picks kind.
     */
    public UiStateDispatcher(Object obj, Function0 function0, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.viewModel = obj;
        this.callback = function0;
        this.value = obj2;
        this.onConfirm = obj3;
        this.$$changed = i;
    }

    /**
     * Uses the same slots as the constructor above but stores them in the order viewModel, value,
     * callback, onConfirm, so the same four arguments land in different fields depending on which
     * constructor is used.
     */
    public UiStateDispatcher(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.viewModel = obj;
        this.value = obj2;
        this.callback = obj3;
        this.onConfirm = obj4;
        this.$$changed = i;
    }

    /**
     * Always sets kind 9, placing the string in value and the list in viewModel, which is the
     * reverse of how SelectionField is handed them back.
     */
    public UiStateDispatcher(String str, List list, Object obj, Function1 function1, int i) {
        this.kind = 9;
        this.value = str;
        this.viewModel = list;
        this.callback = obj;
        this.onConfirm = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the second argument only as a type check on Integer; its value is
        // never used.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = C0.d_2.c0(this.$$changed | 1);
                // For kind 0, viewModel must hold a SupportViewModel, value a String, and callback
                // and onConfirm two Function0 values.
                SuporteComposablesKt.showEnviarImagemDialog((SupportViewModel) this.viewModel, (String) this.value, (Function0) this.callback, (Function0) this.onConfirm, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = C0.d_2.c0(this.$$changed | 1);
                FinanceCards.SupplierReceiptCard((SupplierReceipt) this.viewModel, (ReceiptDetail) this.value, (Function0) this.callback, (Function0) this.onConfirm, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = C0.d_2.c0(this.$$changed | 1);
                Function1 onChange = (Function1) this.value;
                TransportViewModel transportViewModel = (TransportViewModel) this.onConfirm;
                // Kind 2 passes the slots out of field order: viewModel as an Integer, then
                // callback, then value as a Function1, then onConfirm as a TransportViewModel.
                DispatchPanelsKt.DispatchPanel((Integer) this.viewModel, (Function0) this.callback, onChange, transportViewModel, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = C0.d_2.c0(this.$$changed | 1);
                // value is passed without a cast, so an object of any type is accepted in that
                // position.
                ScreenComposablesKt.PropFieldEditor((PropField) this.viewModel, this.value, (List) this.callback, (Function1) this.onConfirm, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = C0.d_2.c0(this.$$changed | 1);
                // Kinds 4 and 5 expect the same slot types apart from the first one: a
                // FinanceiroViewModel in value, a FinanceTodayUiState in callback and a Function1
                // in onConfirm.
                FinanceiroSections.FinanceTodaySection((FinanceToday) this.viewModel, (FinanceiroViewModel) this.value, (FinanceTodayUiState) this.callback, (Function1) this.onConfirm, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = C0.d_2.c0(this.$$changed | 1);
                FinanceiroSections.PagamentosDoHojeSection((PagamentosDoHoje) this.viewModel, (FinanceiroViewModel) this.value, (FinanceTodayUiState) this.callback, (Function1) this.onConfirm, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = C0.d_2.c0(this.$$changed | 1);
                // Kind 6 shifts those types one slot later, with a String in value and the
                // FinanceiroViewModel in callback.
                FinanceiroSections.ProntoParaAprovarSection((ProntoParaAprovar) this.viewModel, (String) this.value, (FinanceiroViewModel) this.callback, (FinanceTodayUiState) this.onConfirm, composer7, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags8 = C0.d_2.c0(this.$$changed | 1);
                // Kind 7 needs a List in viewModel, a String in value, a Function0 in callback and
                // a Function1 in onConfirm.
                FinanceiroSections.FinanceListSection((List) this.viewModel, (String) this.value, (Function0) this.callback, (Function1) this.onConfirm, composer8, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags9 = C0.d_2.c0(this.$$changed | 1);
                FreightTableUi.FreightTableCard((AlraVioViewModel) this.viewModel, (String) this.value, (Function0) this.callback, (Function0) this.onConfirm, composer9, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags10 = C0.d_2.c0(this.$$changed | 1);
                // Kind 9 passes value before viewModel and leaves callback uncast.
                TeamComposables.SelectionField((String) this.value, (List) this.viewModel, this.callback, (Function1) this.onConfirm, composer10, updateChangedFlags10);
                return Unit.INSTANCE;
            default:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags11 = C0.d_2.c0(this.$$changed | 1);
                // Any kind outside 0 to 9 ends up here; callback is passed before value, which
                // must hold an AdjustDoor.
                InventoryComponents.ProductCard((BoomProduct) this.viewModel, (Function0) this.callback, (AdjustDoor) this.value, (Function0) this.onConfirm, composer11, updateChangedFlags11);
                return Unit.INSTANCE;
        }
    }
}
