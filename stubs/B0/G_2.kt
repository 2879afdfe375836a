// Stand-in for material3 TimePickerTokens (dp as floats): b ClockDialSelectorCenterContainerSize,
// c ClockDialSelectorHandleContainerSize, d ClockDialSelectorTrackContainerWidth.
package B0

object G_2 {
    @JvmField val b: Float = 8.0f
    @JvmField val c: Float = 48.0f
    @JvmField val d: Float = 2.0f
}
