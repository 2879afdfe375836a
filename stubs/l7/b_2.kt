// Stand-in for a class of kotlin.coroutines.intrinsics under a generated name (its neighbour l7.a_2
// stood for CoroutineSingletons). Its one use (ComposeSupport.wrapAfterCheck) only checks a value of it and
// passes one on, calling nothing on it, so which class it is can't be told from there: no members.
package l7

interface b_2
