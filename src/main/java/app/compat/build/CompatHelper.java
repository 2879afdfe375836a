/*
 * Thin static wrappers over typed Android APIs for bundles, camera characteristics and
 * accessibility nodes.
 */
package app.compat.build;

import D.w_2;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import x.j_2;

public abstract class CompatHelper {
    public static Object getParcelable(String key, Bundle bundle) {
        // Uses the typed Bundle.getParcelable overload with ActivityResult as the class; an absent
        // key yields null.
        return bundle.getParcelable(key, androidx.activity.result.ActivityResult.class);
    }

    public static w_2 getDynamicRangeProfile(j_2 characteristics) {
        // A camera that reports no recommended ten-bit profile yields null. Otherwise the value is
        // looked up in y.a_2.a and cast to w_2.
        Long recommendedTenBitDynamicRangeProfile = (Long) characteristics.a(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        if (recommendedTenBitDynamicRangeProfile != null) {
            return (w_2) y.a_2.a.get(recommendedTenBitDynamicRangeProfile);
        }
        return null;
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }
}
