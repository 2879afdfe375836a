// Stand-in for androidx.lifecycle.Lifecycle: the very class, under this name (the lifecycle an
// observer is added to and removed from).
package androidx.lifecycle

typealias c0_2 = Lifecycle
