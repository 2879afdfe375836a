/*
 * Static wrappers around Android calls: the typed Bundle.getParcelable for ActivityResult, and the
 * recommended ten-bit dynamic range profile read through k_2.a and looked up in y.a_2.a. It also
 * wraps two AccessibilityNodeInfo getters.
 */
package app.util;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import D.y_2;
import x.k_2;

public abstract class CompatUtils {
    public static final Object getParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key, androidx.activity.result.ActivityResult.class);
    }

    public static final y_2 getDynamicRangeProfile(k_2 cameraCharacteristics) {
        Long l = (Long) cameraCharacteristics.a(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        // When k_2.a returns null the method returns null without the lookup; otherwise the Long
        // is boxed again as the key passed to get.
        if (l != null) {
            return (y_2) y.a_2.a.get(Long.valueOf(l.longValue()));
        }
        return null;
    }

    public static final String nodeUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static final boolean nodeTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }
}
