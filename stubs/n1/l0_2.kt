// Stand-in for a ui holder of a callback (androidx.compose.ui.platform's DisposableEffect bodies): a is
// the function its dispose runs.
package n1

class l0_2(@JvmField val a: () -> Any?)
