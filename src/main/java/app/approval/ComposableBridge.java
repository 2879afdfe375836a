/*
 * Adapts seven composables that share a label, value and color signature to one two-argument
 * callback, so the stored arguments can be replayed with whatever Composer the caller supplies.
 */
package app.approval;

import androidx.compose.runtime.Composer;

import app.pelverix.ui.AutomationScreens;
import app.pelverix.ui.CadenceScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import marketing.SectionComposables;
import app.albetro.ui3.StrategyScreenContent;

import app.albetro.ui4.CycleCountScreensKt;
import app.albetro.ui4.PipelineBoardKt;
import app.albetro.ui4.ScreenComposablesKt;

// Restart lambda for the label/value composables; kind picks the composable to recompose.
public final class ComposableBridge implements Function2<Composer, Integer, Unit> {
    /**
     * Selects the target: 0 through 5 each map to one composable, and any other value, negatives
     * included, falls through to LabeledValue.
     */
    public final int kind;
    public final String label;
    public final String value;
    public final long color;
    /**
     * Kept only to derive the changed value; it is never handed to a target as is.
     */
    public final int flags;

    public ComposableBridge(String label, String value, long color, int flags, int kind) {
        this.kind = kind;
        this.label = label; this.value = value; this.color = color; this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit of flags is forced on before conversion through C0.d_2.c0, so flags 6
        // becomes 7, and every branch receives the same converted value.
        int changed = C0.d_2.c0(flags | 1);
        switch (kind) {
            case 0: { CycleCountScreensKt.LabelWithValue(label, value, color, composer, changed); break; }
            case 1: { SectionComposables.renderSection(label, value, color, composer, changed); break; }
            case 2: { StrategyScreenContent.renderPlanSection(label, value, color, composer, changed); break; }
            case 3: { PipelineBoardKt.StatRow(label, value, color, composer, changed); break; }
            case 4: { AutomationScreens.StatCard(label, value, color, composer, changed); break; }
            case 5: { CadenceScreens.showStatItem(label, value, color, composer, changed); break; }
            default: { ScreenComposablesKt.LabeledValue(label, value, color, composer, changed); break; }
        }
        return Unit.INSTANCE;
    }
}
