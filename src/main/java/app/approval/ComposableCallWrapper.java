/*
 * Defers a call to one of seven composables until Compose invokes it with a Composer and an
 * Integer. A constructor captures a payload, a long, an auxiliary object, the caller's changed
 * bits and a kind. invoke then uses the kind to choose the target and passes it the captured
 * values, cast to the types that target expects, together with the Composer and the adjusted
 * changed bits. Payloads stay as Object until invoke, so a kind paired with payloads of the wrong
 * type fails with ClassCastException only when it runs.
 */
package app.approval;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {

    /**
     * Read only by invoke: 0 to 5 each pick a specific composable, and any other value runs the
     * default branch.
     */
    public final int kind;
    public final Object value;
    public final long id;
    public final int changedBits;
    public final Object extra;

    /**
     * Both constructors fill the same five fields and differ only in parameter order; this one
     * takes the long before the auxiliary object.
     */
    public ComposableCallWrapper(Object value, long id, Object extra,
                                 int changedBits, int kind) {
        this.kind = kind;
        this.value = value;
        this.id = id;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    /**
     * Takes the String payload and the auxiliary object before the long, so callers holding them
     * in that order can pass them directly.
     */
    public ComposableCallWrapper(String value, Object extra, long id,
                                 int changedBits, int kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.id = id;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = this.changedBits;
        // Locals are renamed from the fields: extra becomes id and the long field id becomes
        // snapshot, so read each branch's arguments with that mapping.
        Object id = this.extra;
        int kind = this.kind;
        long snapshot = this.id;
        Object value = this.value;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before C0.d_2.c0 sees the stored bits, so stored bits 4
                // arrive there as 5 and 5 stays 5.
                int changed = C0.d_2.c0(flags | 1);
                app.albetro.ui4.CycleCountScreensKt.VarianceSummaryLine(
                        (String) value, snapshot, (app.albetro.feature.wmscyclecounts.WmsVarianceApproval) id,
                        composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.albetro.ui4.BrandKitScreenKt.TagList(
                        (String) value, (java.util.List) id, snapshot, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                Integer changedRaw = (Integer) obj2;
                changedRaw.getClass();
                int changed = C0.d_2.c0(flags | 1);
                java.util.ArrayList list = (java.util.ArrayList) id;
                app.albetro.ui6.ProductImportScreenKt.showItemList(
                        (String) value, snapshot, list, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.chat.media.ChatComposablesKt.VcardMessage(
                        (app.albetro.feature.chat.ServerMessage) value, snapshot, (Function2) id,
                        composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.chat.media.ChatComposablesKt.AudioPlayer(
                        (String) value, (Integer) id, snapshot, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.albetro.ui4.FulfillmentComposablesKt.OrderList(
                        (java.util.List) value, snapshot, (r7.c_2) id, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = C0.d_2.c0(flags | 1);
                app.albetro.ui4.FulfillmentComposablesKt.OrderSummary(
                        (app.albetro.feature.fulfillment.FulfillmentOrder) value, snapshot,
                        (Function0) id, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
