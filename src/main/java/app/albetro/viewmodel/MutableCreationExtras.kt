/*
 * Creation extras whose map starts as a copy of another extras object's entries.
 */
package app.albetro.viewmodel

class MutableCreationExtras(initialExtras: ViewModelCreationExtras = CreationExtrasEmpty.INSTANCE) : ViewModelCreationExtras() {
    init {
        map.putAll(initialExtras.map)
    }
}
