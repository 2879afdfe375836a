/*
 * Wraps a TextModifierNode built from the given text, style and layout parameters, and sends every
 * intrinsic-size, measure and draw call to it unchanged. The node also tracks where it sits on
 * screen: each global positioning stores the new coordinates in the selection controller's layout
 * state, clears the selection manager's dragging flag and passes the controller's selection info
 * to the manager's callback. A null selection controller is rejected with
 * IllegalArgumentException, and this check runs after the inner node has been built and delegated
 * to.
 */
package app.text.layout;

import app.layout.DrawModifierNode;
import app.layout.DrawScope;
import app.layout.GlobalPositionAwareModifierNode;
import app.layout.IntrinsicMeasurePolicy;
import app.layout.IntrinsicMeasureScope;
import app.layout.LayoutCoordinatesRef;
import app.layout.ModifierNode;
import app.ui.graphics.ColorProducer;
import font.FontFamilyResolver;
import kotlin.jvm.functions.Function1;
import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;
import selection.SelectionCallback;
import selection.SelectionManager;
import typography.TextStyle;
import typography.UrlTemplate;

import java.util.List;

public final class SelectableStaticTextModifier extends ModifierNode implements IntrinsicMeasurePolicy, DrawModifierNode, GlobalPositionAwareModifierNode {
    public SelectionController selectionController;
    public final Function1 selectionCallback;
    public final TextModifierNode modifier;

    public SelectableStaticTextModifier(UrlTemplate text, TextStyle style, FontFamilyResolver fontFamilyResolver, 
                                 Function1 onTextLayout, int maxLines, 
                                 boolean softWrap, int overflow, int minLines, 
                                 List placeholders, Function1 onPlaceholderLayout, 
                                 SelectionController selectionController, ColorProducer fallbackColor) {
        this.selectionController = selectionController;
        this.selectionCallback = null;
        
        // The inner node gets the same selection controller, so selection drawing and this node's
        // position updates use one controller.
        TextModifierNode textModifierNode = new TextModifierNode(
            text,
            style,
            fontFamilyResolver,
            onTextLayout,
            maxLines,
            softWrap,
            overflow,
            minLines,
            placeholders,
            onPlaceholderLayout,
            selectionController,
            fallbackColor,
            null
        );
        // The node is registered as a delegate before it is stored in modifier, the field that
        // every override below forwards to.
        delegate(textModifierNode);
        this.modifier = textModifierNode;
        
        if (this.selectionController == null) {
            throw new IllegalArgumentException("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        }
    }

    /**
     * Every intrinsic, measure and draw override returns exactly what the inner node returns.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return this.modifier.minIntrinsicWidth(intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return this.modifier.maxIntrinsicWidth(intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        return this.modifier.measure(measureScope, measurable, j);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return this.modifier.minIntrinsicHeight(intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        this.modifier.draw(drawScope);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return this.modifier.maxIntrinsicHeight(intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinatesRef coordinates) {
        // The field is not final, so it is read once into a local and checked for null before it
        // is used.
        SelectionController controller = this.selectionController;
        if (controller != null) {
            // Mask 2 has bit 0 clear and bit 1 set, so the copy takes the new coordinates and
            // keeps the style already stored in the controller.
            controller.layoutState = TextLayoutState.copy(controller.layoutState, coordinates, null, 2);
            // The controller's selection state must be a SelectionManager; any other type fails
            // this cast with ClassCastException.
            SelectionManager manager = (SelectionManager) controller.selectionState;
            manager.isDragging = false;
            SelectionCallback callback = manager.selectionCallback;
            // The manager's callback is optional; when it is null the selection info is not passed
            // on.
            if (callback != null) {
                callback.invoke(controller.selectionInfo);
            }
        }
    }
}
