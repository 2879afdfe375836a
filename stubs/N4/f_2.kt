// Stands for coil's internal DiskLruCache, of which the callers use only the journal-error flag
// (j0, hasJournalErrors) that its journal writer sets on an IOException; the real cache keeps the
// flag private, so this holds it.
package N4

class f_2 {
    @JvmField
    var j0: Boolean = false
}
