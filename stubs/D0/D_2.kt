// Stands for androidx.compose.runtime.changelist.Operations (internal to Compose, its fields
// private), written out with what the push helpers read: d int args (e their count), f object args
// (g their count), h and i the masks of pushed int and object args, g() the operation on top,
// whose a and b are its int and object counts and b(i)/c(i) the names of its args.
package D0

class D_2 {
    abstract class Op(@JvmField val a: Int, @JvmField val b: Int) {
        open fun b(index: Int): String = "IntParameter($index)"
        open fun c(index: Int): String = "ObjectParameter($index)"
    }

    @JvmField var ops = arrayOfNulls<Op>(16)
    @JvmField var opsSize = 0
    @JvmField var d = IntArray(16)
    @JvmField var e = 0
    @JvmField var f = arrayOfNulls<Any?>(16)
    @JvmField var g = 0
    @JvmField var h = 0
    @JvmField var i = 0

    fun g(): Op = ops[opsSize - 1]!!
}
