// Stands for kotlinx.coroutines' internal Closed token of its waiter queue: the cause it was closed with.
package D7

class k_2(@JvmField val a: Throwable?, @JvmField val b: Boolean)
