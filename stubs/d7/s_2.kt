// Stand-in for a class of the kotlin package under a generated name, built as d7.s_2(4, x) in its
// one use (ComposeSupport.wrapAfterCheck): the shape of a minifier-merged lambda group (the int picks
// the lambda, the object is what it captures). Which lambda kind 4 is can't be told from that use
// (nothing calls it), so this only keeps what it is given.
package d7

class s_2(@JvmField val Y: Int, @JvmField val Z: Any?)
