package app.dashboard.ui

/** Uma entrada da grade do menu, com a chave que a identifica: um ícone ou uma pasta. */
sealed interface KeyedItem {
    val key: String

    /** Um ícone solto: o item do menu; a chave é o id dele. */
    data class Icon(val item: NavItem) : KeyedItem {
        override val key: String get() = item.id
    }
}

/** Os nomes com que os arquivos do menu chamam as mesmas entradas e itens. */
typealias Entry = KeyedItem
typealias Icon = KeyedItem.Icon
typealias MenuItem2 = KeyedItem.Icon
typealias NavItem = MenuItem
typealias MenuEntry = KeyedItem
typealias AppEntry = KeyedItem.Icon
typealias MenuApp = MenuItem
val KeyedItem.Icon.app: MenuItem get() = item
val MenuItem.label: String get() = title
val MenuItem.iconId: String get() = id

/** Uma pasta de itens; a chave é o id da própria pasta. */
data class Folder(val id: String, val name: String, val items: List<NavItem>) : KeyedItem {
    override val key: String get() = id
}
