// Stands for CameraX's DynamicRangeConversions (camera-camera2, not served, so written out): a maps each
// android.hardware.camera2.params.DynamicRangeProfiles constant to its DynamicRange (D.w_2: encodings
// SDR 1, HLG 3, HDR10 4, HDR10+ 5, Dolby Vision 6; bit depth 8 or 10).
package y

import D.w_2

object a_2 {
    @JvmField
    val a: Map<Long, Any> = mapOf(
        1L to w_2(1, 8),
        2L to w_2(3, 10),
        4L to w_2(4, 10),
        8L to w_2(5, 10),
        16L to w_2(6, 10),
        32L to w_2(6, 10),
        64L to w_2(6, 8),
        128L to w_2(6, 8),
    )
}
