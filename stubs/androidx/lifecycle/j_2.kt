// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory: the very interface, under this
// name (the owners that real Compose provides implement it).
package androidx.lifecycle

typealias j_2 = HasDefaultViewModelProviderFactory
