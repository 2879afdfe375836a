/*
 * Node that sends every pointer event and cancel to an attached PointerInputNode driven by a
 * HandwritingInputHandler, records whether it holds focus, and measures its child with two pixel
 * insets per side. The child is measured against constraints passed through
 * SizeConstraints.withInset with twice each inset. The reported size is the child's size less
 * those margins, and the placement step gets both insets.
 */
package app.handwriting;

import app.collections.EmptyList2;

import app.focus.ContentHost;
import app.focus.FocusEventListener;

import kotlin.jvm.functions.Function0;

import app.layout.DelegatingNode;
import app.layout.IntrinsicMeasurePolicy;
import app.layout.PointerInputModifier;

import app.measure.MeasureResult;
import app.measure.MeasureScope;
import app.measure.Measurable;
import app.measure.Placeable;

import app.pointer.input.PointerEvent;
import app.pointer.input.PointerEventPass;
import app.pointer.input.PointerInputModifiers;
import app.pointer.input.PointerInputNode;

import app.ui.scroll.PromptValidator;

import app.ui4.SizeConstraints;

public final class HandwritingLayout extends DelegatingNode implements IntrinsicMeasurePolicy, PointerInputModifier,
        FocusEventListener {

    public final PointerInputNode delegate;
    public boolean focused;
    public Function0 onDone;

    public HandwritingLayout(Function0 onDone) {
        this.onDone = onDone;
        HandwritingInputHandler handler = new HandwritingInputHandler(this, null);
        PointerEvent emptyEvent = PointerInputModifiers.EMPTY_EVENT;
        PointerInputNode delegate = new PointerInputNode(null, null, null, handler);
        // attachNode registers the pointer node with this one before it is stored in delegate,
        // which the pointer overrides forward to.
        this.attachNode(delegate);
        this.delegate = delegate;
    }

    @Override
    public void onPointerInput(PointerEvent input, PointerEventPass pass, long bounds) {
        this.delegate.onPointerInput(input, pass, bounds);
    }

    @Override
    public void onPointerCancel() {
        this.delegate.onPointerCancel();
    }

    @Override
    public MeasureResult measure(final MeasureScope measureScope, Measurable measurable, long constraints) {
        // Both insets come from constants converted to whole pixels by roundToPx.
        // minHandwritingBounds is taken off the width and minTouchBounds off the height.
        int minTouchBounds = measureScope.roundToPx(androidx.compose.foundation.text.handwriting.a_2.a);
        int minHandwritingBounds = measureScope.roundToPx(androidx.compose.foundation.text.handwriting.a_2.b);
        // The child is measured with room for the extra bounds on both sides, then laid out without them.
        Placeable placeable = measurable.measure(SizeConstraints.withInset(constraints,
                (minHandwritingBounds) * 2, (minTouchBounds) * 2));
        // Example: with a child measured at 300 wide and 120 tall, a horizontal inset of 10 and a
        // vertical inset of 8, the node reports 280 by 104.
        int mainHeight = placeable.height - 2 * minTouchBounds;
        int mainWidth = placeable.width - 2 * minHandwritingBounds;
        final Placeable placeable2 = placeable;
        final int placeMinHandwritingBounds = minHandwritingBounds;
        final int placeMinTouchBounds = minTouchBounds;
        // PromptValidator receives the placeable and both insets for the placement step, and the
        // alignment-line list is empty.
        return measureScope.layout(mainWidth, mainHeight, EmptyList2.INSTANCE,
                new PromptValidator(placeable2, placeMinHandwritingBounds, placeMinTouchBounds, 2));
    }

    @Override
    public void onFocusEvent(ContentHost focusState) {
        // focused mirrors only the latest focus state reported to this node.
        this.focused = focusState.isFocused();
    }
}
