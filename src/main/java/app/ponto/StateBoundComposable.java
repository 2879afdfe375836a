/*
 * Renders a button whose callback is a StateAction built from the selected detail value, the view
 * model and five shared state holders. That callback is remembered between calls and rebuilt only
 * when one of these inputs is reported changed. The button content comes from an
 * ActionButtonRenderer given the searching flag.
 */
package app.ponto;

import app.approval.ActionButtonRenderer;
import app.handlers.StateAction;

public final class StateBoundComposable implements r7.Function2 {
    public final C0.e0_2 $allAccounts;
    public final C0.e0_2 $assetKind;
    public final C0.e0_2 $detailId;
    public final boolean $pickingAssetExpanded;
    public final boolean $searching;
    public final C0.e0_2 $selectedDetail;
    public final C0.e0_2 $selectedIds;
    public final PontoViewModel $vm;
    public final C0.e0_2 $wiredOnce;

    public StateBoundComposable(PontoViewModel pontoViewModel, C0.e0_2 assetKind, C0.e0_2 selectedIds, C0.e0_2 allAccounts, C0.e0_2 detailId, C0.e0_2 wiredOnce, boolean pickingAssetExpanded, boolean searching, C0.e0_2 selectedDetail) {
        this.$vm = pontoViewModel;
        this.$assetKind = assetKind;
        this.$selectedIds = selectedIds;
        this.$allAccounts = allAccounts;
        this.$detailId = detailId;
        this.$wiredOnce = wiredOnce;
        this.$pickingAssetExpanded = pickingAssetExpanded;
        this.$searching = searching;
        this.$selectedDetail = selectedDetail;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        C0.p_2 composer = (C0.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // The selected detail is read into a local once, so the StateAction and the enabled
            // expression below see the same value within this call.
            Integer value = (Integer) this.$selectedDetail.getValue();
            composer.W(2014700555);
            boolean changed = composer.g(value);
            PontoViewModel pontoViewModel = this.$vm;
            // The non-short-circuit | makes every composer.g and composer.i call run each time.
            // Using || would skip the later calls once one returned true.
            boolean anyChanged = changed | composer.i(pontoViewModel) | composer.g(this.$assetKind) | composer.g(this.$selectedIds) | composer.g(this.$allAccounts) | composer.g(this.$detailId) | composer.g(this.$wiredOnce);
            Object rememberedValue = composer.M();
            if (anyChanged || rememberedValue == C0.l_2.a) {
                // value may be null here and reaches StateAction as is. The final 1 is passed
                // alongside the captured holders.
                rememberedValue = new StateAction(value, pontoViewModel, this.$assetKind, this.$selectedIds, this.$allAccounts, this.$detailId, this.$wiredOnce, 1);
                composer.g0(rememberedValue);
            }
            r7.Function0 function0 = (r7.Function0) rememberedValue;
            composer.q(false);
            boolean searching = this.$searching;
            // Enabled only when a value is selected and neither flag is set.
            y0.f1_2.m(function0, null, value != null && !this.$pickingAssetExpanded && !searching, null, null, null, null, null, null, K0.f_2.b(-1906520914, new ActionButtonRenderer(searching, 6), composer), composer, 805306368, 506);
        }
        return d7.Unit.INSTANCE;
    }
}
