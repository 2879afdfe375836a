/*
 * Acts as the inner coordinator of a LayoutTreeNode. It measures by passing the node's child
 * measurables to the node's measurePolicy, and it answers intrinsic queries through the rules in
 * the node's IntrinsicsHolder. It also draws and hit tests the children in draw order. layoutState
 * is a TailNode whose coordinator points back here. lookaheadWrapper is created in the constructor
 * when the node has a lookahead root, or later by ensureLookaheadWrapper. Placement notifies the
 * measure pass unless shallowPlacing is set. Alignment lines come from the lookahead wrapper when
 * one exists, otherwise from laying out the children.
 */
package app.layout;

import app.ui.graphics.AppTheme;
import app.ui.graphics.Color2;
import app.ui.graphics.DrawCanvas;
import collection.NodeVector;
import composition.NodeChain;
import config.NodeConfig;
import kotlin.jvm.functions.Function1;
import geometry.Offsets;
import layers.DrawLayer;
import measure.AlignmentLineKey;
import measure.MeasureRules;
import measure.PlacedItem;
import node.NodeElement;
import paint.DrawOwner;
import platform.HostView;
import policy.IntrinsicsHolder;

public final class NodeLayoutWrapper extends LayoutCoordinatesRef {
    /**
     * Shared by every instance and built once. It is used only to outline bounds when the host
     * view asks for it.
     */
    public static final DrawOwner boundsPaint;
    public final TailNode layoutState;
    public EstadoInicial lookaheadWrapper;

    static {
        DrawOwner paint = AppTheme.createPaint();
        int initToken = Color2.initToken;
        paint.setColor(Color2.highlight);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(1);
        boundsPaint = paint;
    }

    public NodeLayoutWrapper(LayoutTreeNode node) {
        super(node);
        this.layoutState = new TailNode();
        this.layoutState.flags = 0;
        this.layoutState.coordinator = this;

        // The wrapper is created here only for nodes under a lookahead root. Otherwise it stays
        // null, and getLookaheadWrapper returns null, until ensureLookaheadWrapper runs; repeated
        // calls to that method keep the first wrapper.
        if (node.lookaheadRoot != null) {
            this.lookaheadWrapper = new EstadoInicial(this);
        }
    }

    @Override
    public final void ensureLookaheadWrapper() {
        if (this.lookaheadWrapper == null) {
            this.lookaheadWrapper = new EstadoInicial(this);
        }
    }

    @Override
    public final LookaheadCoordinator getLookaheadWrapper() {
        return this.lookaheadWrapper;
    }

    @Override
    public final NodeElement getLayoutState() {
        return this.layoutState;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        // All four intrinsic methods follow this pattern. The rules come from the IntrinsicsHolder
        // of layoutNode and are applied to the coordinator of the holder node's nodeChain and to
        // that node's child measurables, with the given height or width.
        IntrinsicsHolder holder = layoutNode.getIntrinsicsHolder();
        MeasureRules rules = holder.getMeasureRules();
        LayoutTreeNode node = (LayoutTreeNode) holder.node;
        return rules.minIntrinsicWidth((LayoutCoordinatesRef) node.nodeChain.coordinator, node.getChildMeasurables(), height);
    }

    @Override
    public final void hitTestChild(HitTestSource source, long position, HitTestResult result, boolean isTouchEvent, boolean isInLayer) {
        boolean hit = false;
        LayoutTreeNode node = this.layoutNode;
        boolean hitChildren;
        // Source type 1 always reaches the children. Any other type is stopped when the node's
        // config has blocksChildren set; a null config lets it through.
        switch(source.type) {
            case 1:
                hitChildren = true;
                break;
            default:
                NodeConfig config = node.getConfig();
                if (config != null && config.blocksChildren) {
                    hitChildren = false;
                } else {
                    hitChildren = true;
                }
        }

        if (hitChildren) {
            // The position counts as inside when it is valid and one of these holds: there is no
            // owned layer, clipping is off, or the layer contains the position.
            if (Offsets.isValid(position)) {
                OwnedLayer ownedLayer = this.ownedLayer;
                if (ownedLayer == null
                        || !this.clipsToBounds
                        || ownedLayer.isInLayer(position)) {
                    hit = true;
                }
            }

            // For touch events that missed, a finite distance to the minimum touch target still
            // counts as a hit, and children then get isInLayer as false. A NaN or infinite
            // distance leaves hit false and no child is tested.
            if (!hit && isTouchEvent) {
                float distance = touchTargetDistance(position, this.minimumTouchTargetSize());
                if (!Float.isInfinite(distance) && !Float.isNaN(distance)) {
                    isInLayer = false;
                    hit = true;
                }
            }
        }

        if (hit) {
            int savedPosition = result.position;
            NodeVector children = node.getDrawOrderChildren();
            int index = children.size;
            // Children are walked from the last in draw order to the first, so the one drawn on
            // top is tested first. For example, with A, B, C in order, C is tried first and A
            // last. The size check keeps the do-while from reading content[0] of an empty vector,
            // and unplaced children are skipped.
            if (index > 0) {
                Object[] content = children.content;
                index += -1;

                do {
                    LayoutTreeNode child = (LayoutTreeNode)content[index];
                    if (child.isPlaced()) {
                        switch(source.type) {
                            case 1:
                                child.hitTest(position, result, isTouchEvent, isInLayer);
                                break;
                            default:
                                NodeChain chain = child.nodeChain;
                                // Other sources convert the position into the child's coordinates,
                                // then test that child's coordinator with SEMANTICS_SOURCE and
                                // isTouchEvent set to true.
                                long childPosition = ((LayoutCoordinatesRef) chain.coordinator).fromParentPosition(position, true);
                                ((LayoutCoordinatesRef) chain.coordinator).hitTest(LayoutCoordinatesRef.SEMANTICS_SOURCE, childPosition, result, true, isInLayer);
                        }

                        // Um acerto direto encerra a busca, a não ser que o resultado deva seguir para os irmãos.
                        long bestDistance = result.bestHitDistance();
                        // The high 32 bits of bestDistance are read as a float and the low 32 bits
                        // as an int. The branch needs both a negative float and a nonzero int.
                        if (Float.intBitsToFloat((int)(bestDistance >> 32)) < 0.0F && (int)(bestDistance & 0xFFFFFFFFL) != 0) {
                            if (!result.shareWithSiblings) {
                                break;
                            }

                            // When sharing, result.position moves to count - 1 and the loop goes
                            // on to the next sibling; the saved position is restored after the
                            // loop.
                            result.position = result.count - 1;
                        }
                    }

                    --index;
                } while(index >= 0);
            }

            result.position = savedPosition;
        }

    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        IntrinsicsHolder holder = layoutNode.getIntrinsicsHolder();
        MeasureRules rules = holder.getMeasureRules();
        LayoutTreeNode node = (LayoutTreeNode) holder.node;
        return rules.maxIntrinsicWidth((LayoutCoordinatesRef) node.nodeChain.coordinator, node.getChildMeasurables(), height);
    }

    @Override
    public final void performDraw(DrawCanvas canvas, DrawLayer layer) {
        LayoutTreeNode node = this.layoutNode;
        NodeOwner owner = OwnerLookup.requireOwner(node);
        // Children are drawn from index 0 upward, so later ones paint over earlier ones, and
        // unplaced children are skipped. requireOwner runs first, even when there are no children.
        NodeVector children = node.getDrawOrderChildren();
        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;
            int index = 0;

            do {
                LayoutTreeNode child = (LayoutTreeNode)content[index];
                if (child.isPlaced()) {
                    child.draw(canvas, layer);
                }

                ++index;
            } while(index < size);
        }

        // The owner must be a HostView for this cast to succeed. The outline is drawn after the
        // children, so it stays on top.
        if (((HostView) owner).getShowLayoutBounds()) {
            drawBorder(canvas, boundsPaint);
        }

    }

    @Override
    public final int minIntrinsicHeight(int width) {
        IntrinsicsHolder holder = layoutNode.getIntrinsicsHolder();
        MeasureRules rules = holder.getMeasureRules();
        LayoutTreeNode node = (LayoutTreeNode) holder.node;
        return rules.minIntrinsicHeight((LayoutCoordinatesRef) node.nodeChain.coordinator, node.getChildMeasurables(), width);
    }

    @Override
    public final void placeAtWithLayer(long position, float zIndex, DrawLayer layer) {
        this.placeSelf(position, zIndex, null, layer);
        // With shallowPlacing set, only placeSelf runs, and notifyPlacement and onNodePlaced are
        // skipped. placeAt follows the same rule, but with a layer block instead of a layer.
        if (!this.shallowPlacing) {
            this.notifyPlacement();
            this.layoutNode.layoutDelegate.measurePass.onNodePlaced();
        }

    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        IntrinsicsHolder holder = layoutNode.getIntrinsicsHolder();
        MeasureRules rules = holder.getMeasureRules();
        LayoutTreeNode node = (LayoutTreeNode) holder.node;
        return rules.maxIntrinsicHeight((LayoutCoordinatesRef) node.nodeChain.coordinator, node.getChildMeasurables(), width);
    }

    @Override
    public final PlacedItem measure(long constraints) {
        // Constraints are stored before any child is touched. Each child's measurePass.measuredBy
        // is then set to 3 before the policy measures the children.
        this.setMeasurementConstraints(constraints);
        NodeVector children = this.layoutNode.getChildrenVector();
        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;
            int index = 0;

            do {
                ((LayoutTreeNode)content[index]).layoutDelegate.measurePass.measuredBy = 3;
                ++index;
            } while(index < size);
        }

        // The policy gets this wrapper as its scope. Its result is stored, afterMeasure runs, and
        // the wrapper itself is returned as the PlacedItem.
        this.setMeasureResult(this.layoutNode.measurePolicy.measure(this, this.layoutNode.getChildMeasurables(), constraints));
        this.afterMeasure();
        return this;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.placeSelf(position, zIndex, layerBlock, null);
        if (!this.shallowPlacing) {
            this.notifyPlacement();
            this.layoutNode.layoutDelegate.measurePass.onNodePlaced();
        }

    }

    @Override
    public final int calculateAlignmentLine(AlignmentLineKey line) {
        EstadoInicial lookahead = this.lookaheadWrapper;
        int linePosition;
        // With a lookahead wrapper, the whole answer comes from it and no children are laid out
        // here.
        if (lookahead != null) {
            linePosition = lookahead.calculateAlignmentLine(line);
        } else {
            MeasurePassDelegate pass = this.layoutNode.layoutDelegate.measurePass;
            boolean layingOut = pass.layingOutChildren;
            AlignmentLinesState alignment = pass.alignmentLines;
            // Usage is recorded only outside a children layout pass. At stage 1 it counts as use
            // during measure, and a dirty alignment state also sets pendingMeasure and
            // pendingLayout. Any other stage counts as use during layout.
            if (!layingOut) {
                NodeLayoutState layoutState = pass.layoutState;
                if (layoutState.stage == 1) {
                    alignment.usedDuringMeasure = true;
                    if (alignment.dirty) {
                        layoutState.pendingMeasure = true;
                        layoutState.pendingLayout = true;
                    }
                } else {
                    alignment.usedDuringLayout = true;
                }
            }

            // The flag is true only while layoutChildren runs, so only placements made inside that
            // call see it set.
            pass.getInnerCoordinator().isPlacingForAlignment = true;
            pass.layoutChildren();
            pass.getInnerCoordinator().isPlacingForAlignment = false;
            Integer value = (Integer)alignment.values.get(line);
            if (value != null) {
                linePosition = value;
            } else {
                // A line the children did not provide, meaning a key absent from alignment.values,
                // yields Integer.MIN_VALUE.
                linePosition = Integer.MIN_VALUE;
            }
        }

        return linePosition;
    }
}
