/*
 * A composition callback that lays out a list of trashed items, one row per item with a divider
 * between rows, and the variant picks the row actions. Variant 0 gives each row a restore and a
 * delete callback (TrashItemAction variants 0 and 1), variant 1 gives only a delete (variant 2),
 * and any other value gives only a restore (variant 3). Each callback object is read back through
 * composer.M and is rebuilt only when a change check or an empty marker calls for it.
 */
package app.albetro.ui9;

import app.albetro.feature.settings.TrashedItem;
import components.SectionDividerKt;
import components.TrashedItemRowKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

public final class TrashedItemsList implements Function2 {
    public final int variant;
    /**
     * A raw list whose elements must be TrashedItem, or the cast in the loop throws.
     */
    public final List items;
    public final TrashViewModel viewModel;

    public TrashedItemsList(List items, TrashViewModel viewModel, int variant) {
        this.variant = variant;
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    C0.p_2 composer = (C0.p_2) p1;
                    // When the low two bits of p2 equal 2 and composer.D() returns true, only
                    // composer.Q() runs and no rows are emitted on this pass.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        List list = items;
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index goes negative only if more than Integer.MAX_VALUE items wrap
                            // it; throwIndexOverflow then throws, and the throw null after it is
                            // never reached.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            TrashedItem item = (TrashedItem) next;
                            composer.W(1208293261);
                            TrashViewModel viewModel = this.viewModel;
                            // The single | makes both composer.i and composer.g run even when the
                            // first returns true, so each is called on every pass.
                            boolean restoreChanged = composer.i(viewModel) | composer.g(item);
                            Object restoreAction = composer.M();
                            C0.Y_2 empty = C0.l_2.a;
                            // A new TrashItemAction is built and given to composer.g0 only when
                            // either check is true or M() returns the C0.l_2.a marker; otherwise
                            // the stored object from M() is reused.
                            if (restoreChanged || restoreAction == empty) {
                                restoreAction = new TrashItemAction(viewModel, item, 0);
                                composer.g0(restoreAction);
                            }
                            Function0 onRestore = (Function0) restoreAction;
                            // Each composer.W call in the loop is followed by a composer.q(false)
                            // before the next W, so the three W and q pairs keep the same order on
                            // every iteration.
                            composer.q(false);
                            composer.W(1208294443);
                            boolean deleteChanged = composer.i(viewModel) | composer.g(item);
                            Object deleteDealAction = composer.M();
                            if (deleteChanged || deleteDealAction == empty) {
                                deleteDealAction = new TrashItemAction(viewModel, item, 1);
                                composer.g0(deleteDealAction);
                            }
                            Function0 onDelete = (Function0) deleteDealAction;
                            composer.q(false);
                            // Deal rows receive both the restore and the delete callback.
                            TrashedItemRowKt.TrashedItemRow(item, onRestore, onDelete, composer, 0);
                            composer.W(-706681601);
                            // Divider between rows, not after the last one
                            if (index < CollectionsKt.getLastIndex(list)) {
                                SectionDividerKt.SectionDivider(0, composer);
                            }
                            composer.q(false);
                            index = nextIndex;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    C0.p_2 composer = (C0.p_2) p1;
                    // Same early path as in case 0 when the low bits of p2 equal 2 and D() is
                    // true.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        List list = items;
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            TrashedItem item = (TrashedItem) next;
                            composer.W(1208305003);
                            TrashViewModel viewModel = this.viewModel;
                            // Same check-and-reuse pattern as in case 0, here for the delete
                            // callback only.
                            boolean deleteChanged = composer.i(viewModel) | composer.g(item);
                            Object deleteConversationAction = composer.M();
                            if (deleteChanged || deleteConversationAction == C0.l_2.a) {
                                deleteConversationAction = new TrashItemAction(viewModel, item, 2);
                                composer.g0(deleteConversationAction);
                            }
                            Function0 onDelete = (Function0) deleteConversationAction;
                            composer.q(false);
                            // Chat rows pass null where deal rows pass the restore callback.
                            TrashedItemRowKt.TrashedItemRow(item, null, onDelete, composer, 48);
                            composer.W(-706671041);
                            // Example: three items have indexes 0, 1 and 2 and getLastIndex 2, so
                            // dividers follow rows 0 and 1 only; an empty list draws nothing.
                            if (index < CollectionsKt.getLastIndex(list)) {
                                SectionDividerKt.SectionDivider(0, composer);
                            }
                            composer.q(false);
                            index = nextIndex;
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    C0.p_2 composer = (C0.p_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        List list = items;
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            TrashedItem item = (TrashedItem) next;
                            composer.W(1208315409);
                            TrashViewModel viewModel = this.viewModel;
                            boolean restoreChanged = composer.i(viewModel) | composer.g(item);
                            Object restoreContactAction = composer.M();
                            // Same reuse rule as in case 0: a new variant 3 TrashItemAction is
                            // built only when a check is true or M() returns C0.l_2.a.
                            if (restoreChanged || restoreContactAction == C0.l_2.a) {
                                restoreContactAction = new TrashItemAction(viewModel, item, 3);
                                composer.g0(restoreContactAction);
                            }
                            Function0 onRestore = (Function0) restoreContactAction;
                            composer.q(false);
                            // Contact rows pass null where deal rows pass the delete callback.
                            TrashedItemRowKt.TrashedItemRow(item, onRestore, null, composer, 384);
                            composer.W(-706659933);
                            if (index < CollectionsKt.getLastIndex(list)) {
                                SectionDividerKt.SectionDivider(0, composer);
                            }
                            composer.q(false);
                            index = nextIndex;
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
