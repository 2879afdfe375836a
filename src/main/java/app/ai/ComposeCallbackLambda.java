/*
 * Restarts an action composable with arguments fixed at construction. invoke receives a composer
 * and a boxed integer, unboxes the integer without using it, and forwards the icon, label, click
 * callback and a flags value derived from changed to the target chosen by kind. The four-argument
 * constructor always targets the row variant, while the five-argument one takes kind from the
 * caller.
 */
package app.ai;

import app.albetro.support2.GasStationSource;
import app.support.StationRowHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes one of three icon + label composables
 * with the captured arguments.
 */
public final class ComposeCallbackLambda implements Function2 {
    public final int kind;
    public final b1.e_2 icon;
    public final String label;
    public final Function0 onClick;
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The lowest bit is forced on before c0 is applied, e.g. changed 4 becomes 5. The
                // same expression is used in all three branches.
                TarefaEmExecucao.ActionButton(C0.d_2.c0(this.changed | 1), composer, this.icon, this.label, this.onClick);
                return Unit.INSTANCE;

            case 1:
            	StationRowHost.ActionRow(C0.d_2.c0(this.changed | 1), composer, this.icon, this.label, this.onClick);
            	return Unit.INSTANCE;
            default:
            	GasStationSource.ActionChip(C0.d_2.c0(this.changed | 1), composer, this.icon, this.label, this.onClick);
            	return Unit.INSTANCE;
        }

    }

    /**
     * kind is fixed at 1 here, so instances built this way always reach StationRowHost.ActionRow.
     */
    public ComposeCallbackLambda(b1.e_2 icon, String label, Function0 onClick, int changed) {
        this.kind = 1;
       this.icon = icon;
       this.label = label;
       this.onClick = onClick;
       this.changed = changed;
    }
    
    /**
     * kind 0 reaches TarefaEmExecucao.ActionButton, 1 reaches StationRowHost.ActionRow, and any
     * other value reaches GasStationSource.ActionChip.
     */
    public ComposeCallbackLambda(String label, b1.e_2 icon, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.label = label;
       this.icon = icon;
       this.onClick = onClick;
       this.changed = changed;
    }
}
