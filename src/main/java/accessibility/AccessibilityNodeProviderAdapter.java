/*
 * Passes the platform accessibility callbacks on to the held o_2 object. Incoming
 * AccessibilityNodeInfo values are wrapped in a new NodeInfoCompat. NodeInfoCompat results are
 * unwrapped to their info field, and a null result comes back as null instead of being
 * dereferenced.
 */
package accessibility;

import android.javax.sip.o_2;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    /**
     * Final and set once in the constructor; it receives every delegated call.
     */
    public final o_2 provider;

    public AccessibilityNodeProviderAdapter(o_2 provider) {
        this.provider = provider;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // Each call wraps info in a fresh NodeInfoCompat and passes the id, key and arguments on
        // unchanged.
        this.provider.m(virtualViewId, new NodeInfoCompat(info), extraDataKey, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoCompat nodeInfo = this.provider.s(virtualViewId);
        // Checking for null before reading info makes a missing node return null rather than throw
        // a NullPointerException.
        if (nodeInfo == null) {
            return null;
        }
        return nodeInfo.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        this.provider.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoCompat focused = this.provider.u();
        if (focused == null) {
            return null;
        }
        return focused.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.provider.y(virtualViewId, action, arguments);
    }
}
