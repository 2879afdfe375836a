// Stand-in for androidx.compose.ui.unit.IntSize's constructor-impl on a packed value (b: the IntSize
// a layout's size gives, as its packed long).
package K5

object C5_2 {
    @JvmStatic fun b(size: Long): Long = size
}
