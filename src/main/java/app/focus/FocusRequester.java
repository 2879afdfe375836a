/*
 * Routes focus requests to the focus target nodes found below every FocusRequesterNode attached to
 * this requester. Nodes join requesterNodes on attach and leave on detach. requestFocus walks each
 * one's subtree depth-first and, for the first target found along a branch, either runs the
 * callback when it is focused or searches its children with 7. Cancel and Default are shared
 * sentinels that must not receive calls.
 */
package app.focus;

import app.functional.KeyInputView;
import kotlin.jvm.functions.Function1;
import app.layout.ChatApi;
import app.layout.LayoutNodeUtils;
import app.runtime.MutableVector;

public final class FocusRequester {
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Default = new FocusRequester();
    /**
     * Filled by FocusRequesterNode on attach and detach; every entry must also be a KeyInputView,
     * since requestFocus casts it.
     */
    public final MutableVector requesterNodes = new MutableVector(new FocusTarget[16]);

    public final boolean requestFocus(Function1 callback) {
        boolean z;
        // Calling this on Cancel or Default, or before any node has attached, throws
        // IllegalStateException instead of returning false.
        if (this == Cancel) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        if (this == Default) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        MutableVector mutableVector = this.requesterNodes;
        if (!mutableVector.isNotEmpty()) {
            throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
        }
        int i = mutableVector.size;
        if (i > 0) {
            Object[] objArr = mutableVector.content;
            int i2 = 0;
            z = false;
            // Every registered node is searched even after a success; the result is true if any of
            // them succeeded.
            do {
                KeyInputView keyInputView = ((KeyInputView) (FocusTarget) objArr[i2]).node;
                // A registered node must be attached, or the search throws.
                if (!keyInputView.isAttached) {
                    throw new IllegalStateException("visitChildren called on an unattached node");
                }
                // Depth-first search of the node's children for focus targets.
                MutableVector mutableVector2 = new MutableVector(new KeyInputView[16]);
                // The search starts from the node's child chain, or from the nodes addChildren
                // supplies when there is no child.
                KeyInputView keyInputView2 = keyInputView.child;
                if (keyInputView2 == null) {
                    LayoutNodeUtils.addChildren(mutableVector2, keyInputView);
                } else {
                    mutableVector2.add(keyInputView2);
                }
                search:
                while (mutableVector2.isNotEmpty()) {
                    // Taking from the end makes mutableVector2 a stack, so the last queued node is
                    // explored first.
                    KeyInputView keyInputView3 = (KeyInputView) mutableVector2.removeAt(mutableVector2.size - 1);
                    // Bit 1024 is the kind this search looks for; when a node's aggregate set
                    // lacks it, its own chain is skipped and only the nodes addChildren supplies
                    // are queued.
                    if ((keyInputView3.aggregateChildKindSet & 1024) == 0) {
                        LayoutNodeUtils.addChildren(mutableVector2, keyInputView3);
                        continue;
                    }
                    // Only the first node in the chain whose own kindSet has bit 1024 is handled;
                    // the break after it leaves the rest of the chain.
                    for (; keyInputView3 != null; keyInputView3 = keyInputView3.child) {
                        if ((keyInputView3.kindSet & 1024) != 0) {
                            MutableVector mutableVector3 = null;
                            while (keyInputView3 != null) {
                                if (keyInputView3 instanceof FocusTargetNode) {
                                    FocusTargetNode focusTargetNode = (FocusTargetNode) keyInputView3;
                                    // A focused target takes the callback's answer; otherwise
                                    // searchChildren is tried with 7, and either success ends this
                                    // registered node's search.
                                    if (focusTargetNode.getFocusState().focused ? ((Boolean) callback.invoke(focusTargetNode)).booleanValue() : InstagramApi.searchChildren(focusTargetNode, 7, callback)) {
                                        z = true;
                                        break search;
                                    }
                                } else if ((keyInputView3.kindSet & 1024) != 0 && (keyInputView3 instanceof ChatApi)) {
                                    int i3 = 0;
                                    for (KeyInputView keyInputView4 = ((ChatApi) keyInputView3).delegate; keyInputView4 != null; keyInputView4 = keyInputView4.child) {
                                        if ((keyInputView4.kindSet & 1024) != 0) {
                                            i3++;
                                            if (i3 == 1) {
                                                keyInputView3 = keyInputView4;
                                            } else {
                                                if (mutableVector3 == null) {
                                                    mutableVector3 = new MutableVector(new KeyInputView[16]);
                                                }
                                                if (keyInputView3 != null) {
                                                    mutableVector3.add(keyInputView3);
                                                    keyInputView3 = null;
                                                }
                                                mutableVector3.add(keyInputView4);
                                            }
                                        }
                                    }
                                    if (i3 == 1) {
                                        continue;
                                    }
                                }
                                // With no matching delegate, or after a node that is neither kind,
                                // the next stacked delegate is taken.
                                keyInputView3 = LayoutNodeUtils.pop(mutableVector3);
                            }
                            break;
                        }
                    }
                }
                i2++;
            } while (i2 < i);
        } else {
            z = false;
        }
        return z;
    }

    public final void requestFocusDefault() {
        // The boolean result is dropped.
        requestFocus(FocusCallbacks.requestFocusOnTarget);
    }
}
