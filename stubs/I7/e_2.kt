// Stands for kotlinx.coroutines.CoroutineScope: the scopes come from the real library
// (rememberCoroutineScope), so the name is the real interface itself (the Java callers name it).
package I7

typealias e_2 = kotlinx.coroutines.CoroutineScope
