// Stand-in for androidx.lifecycle.viewmodel.CreationExtras: the very type, under this name.
package u2

typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
