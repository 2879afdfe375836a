/*
 * Captures every argument of PipelineBoardKt.PipelineColumnView and replays that call when invoked
 * with a C0.p_2 and an Integer. The constructor stores its 21 value and callback parameters in the
 * same order PipelineColumnView takes them, and the three trailing ints are change masks passed
 * after the C0.p_2 argument. The fields hold the references given, so items and selectedIds are
 * the same collection objects the caller passed, and any later change to them is what the call
 * sees.
 */
package app.albetro.ui5;

import app.albetro.feature.pipeline.PipelineColumn;
import app.albetro.ui4.PipelineBoardKt;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PipelineColumnContent2 implements Function2 {
    public final PipelineColumn column;
    public final ArrayList items;
    public final String title;
    public final float width;
    public final boolean dragging;
    public final DealEditorState state;
    public final boolean expanded;
    public final boolean highlighted;
    public final r7.c_2 onRename;
    public final r7.c_2 onDelete;
    public final Function0 onAddDeal;
    public final r7.c_2 onDealClick;
    public final Function2 onDrop;
    public final Function0 onAddColumn;
    public final Function0 onScrollEnd;
    public final r7.c_2 onDealLongPress;
    public final r7.c_2 onDealMove;
    public final boolean isEmpty;
    public final Set selectedIds;
    public final r7.c_2 onSelect;
    public final Function0 onToggle;
    /**
     * changed, changed1 and changed2 are passed in that order after the C0.p_2 argument, and only
     * changed gets its lowest bit set in invoke.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public PipelineColumnContent2(PipelineColumn pipelineColumn, ArrayList arrayList, String str, float f, boolean z, DealEditorState dealEditorState, boolean z2, boolean z3, r7.c_2 function1, r7.c_2 function12, Function0 function0, r7.c_2 function13, Function2 function2, Function0 function02, Function0 function03, r7.c_2 function14, r7.c_2 function15, boolean z4, Set set, r7.c_2 function16, Function0 function04, int i, int i2, int i3) {
        this.column = pipelineColumn;
        this.items = arrayList;
        this.title = str;
        this.width = f;
        this.dragging = z;
        this.state = dealEditorState;
        this.expanded = z2;
        this.highlighted = z3;
        this.onRename = function1;
        this.onDelete = function12;
        this.onAddDeal = function0;
        this.onDealClick = function13;
        this.onDrop = function2;
        this.onAddColumn = function02;
        this.onScrollEnd = function03;
        this.onDealLongPress = function14;
        this.onDealMove = function15;
        this.isEmpty = z4;
        this.selectedIds = set;
        this.onSelect = function16;
        this.onToggle = function04;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // getClass on the second argument forces a check: null throws NullPointerException before
        // the call, and a non-Integer value throws ClassCastException.
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).getClass();
        // E.g. masks 4, 0 and 0 reach C0.d_2.c0 as 5, 0 and 0.
        PipelineBoardKt.PipelineColumnView(this.column, this.items, this.title, this.width, this.dragging, this.state, this.expanded, this.highlighted, this.onRename, this.onDelete, this.onAddDeal, this.onDealClick, this.onDrop, this.onAddColumn, this.onScrollEnd, this.onDealLongPress, this.onDealMove, this.isEmpty, this.selectedIds, this.onSelect, this.onToggle, composer, C0.d_2.c0(this.changed | 1), C0.d_2.c0(this.changed1), C0.d_2.c0(this.changed2));
        return Unit.INSTANCE;
    }
}
