/*
 * Stores the user's menu layout in one preferences file, along with server icon definitions and
 * the set of icon ids already seen. Saving turns each KeyedItem into a flat PersistedEntry list
 * written as JSON. Restoring resolves each stored id first against NavRegistry.itemsById and then
 * against the saved server icons. Adding an icon copies the current entries and places the icon in
 * the named folder or at the end.
 */
package app.dashboard.ui

import android.content.Context
import app.albetro.BoomApp
import app.albetro.feature.menu.MenuItemDto
import app.albetro.feature.menu.MenuLayoutStorage.PersistedEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import kotlin.jvm.internal.Ref

/**
 * Persistência do menu em SharedPreferences (leitura/escrita do layout e dos ícones do servidor).
 */
internal object MenuLayoutPrefs {
    private const val LAYOUT_PREFS = "boom_menu_layout"
    private const val KEY_LAYOUT = "boom_menu_layout_v1"
    private const val KEY_SERVER_ICONS = "boom_menu_server_icons_v1"
    private const val KEY_SEEN_ICON_IDS = "boom_menu_seen_icon_ids_v1"

    /**
     * This is the runtime type List<PersistedEntry>. Moshi needs it to build an adapter for a
     * generic list.
     */
    private val layoutListType = Types.newParameterizedType(List::class.java, PersistedEntry::class.java)
    val layoutAdapter: JsonAdapter<List<PersistedEntry>> by lazy {
        BoomApp.instance.moshi.adapter(layoutListType)
    }
    private val iconMapType = Types.newParameterizedType(
        Map::class.java,
        String::class.java,
        MenuItemDto::class.java,
    )
    val iconMapAdapter: JsonAdapter<Map<String, MenuItemDto>> by lazy {
        BoomApp.instance.moshi.adapter(iconMapType)
    }

    // Os mesmos tipos, para quem monta os adapters por fora (ProviderFactory 15 e 16).
    val layoutItemsType get() = layoutListType
    val layoutFlagsType get() = iconMapType

    // — persistência do LAYOUT —
    private val layoutPrefs get() = BoomApp.instance
        .getSharedPreferences(LAYOUT_PREFS, Context.MODE_PRIVATE)
    fun prefs() = layoutPrefs

    private fun collectIconIds(entries: List<KeyedItem>): Set<String> =
        entries.flatMap { entry -> entry.itemsOf() }.map { it.id }.toSet()
    fun entryIds(entries: List<KeyedItem>) = collectIconIds(entries)

    /**
     * A missing key, bad JSON, or a null parse result all give an empty map.
     */
    fun loadServerIcons(): Map<String, MenuItemDto> = runCatching {
        layoutPrefs.getString(KEY_SERVER_ICONS, null)?.let { iconMapAdapter.fromJson(it) }
    }.getOrNull().orEmpty()

    /**
     * A stored empty set counts the same as no set. In that case the ids from the sidebar registry
     * and from the current entries are merged, saved and returned, so later calls read the stored
     * set.
     */
    fun loadSeenIconIds(currentEntries: List<KeyedItem>): Set<String> {
        val stored = layoutPrefs.getStringSet(KEY_SEEN_ICON_IDS, null)
        if (!stored.isNullOrEmpty()) return stored
        val initial = collectIconIds(NavRegistry.sidebarEntries) + collectIconIds(currentEntries)
        saveSeenIconIds(initial)
        return initial
    }

    /**
     * Failures while writing are caught and returned as a Result instead of being thrown.
     */
    fun saveSeenIconIds(ids: Set<String>) = runCatching {
        layoutPrefs.edit().putStringSet(KEY_SEEN_ICON_IDS, ids).apply()
    }

    /**
     * An icon keeps only its id. A folder keeps its id, name and the ids of its items in order.
     */
    private fun toPersisted(entry: KeyedItem): PersistedEntry = when (entry) {
        is MenuItem2 -> PersistedEntry(type = "icon", id = entry.item.id)
        is Folder -> PersistedEntry(
            type = "folder",
            id = entry.id,
            name = entry.name,
            iconIds = entry.items.map { it.id },
        )
    }

    /**
     * If a registry item and a server icon share an id, the registry item wins.
     */
    private fun resolveItem(id: String, serverIcons: Map<String, MenuItemDto>): NavItem? =
        NavRegistry.itemsById[id] ?: serverIcons[id]?.let { it.fromMenuItem(id) }

    fun fromPersisted(entry: PersistedEntry, serverIcons: Map<String, MenuItemDto>): KeyedItem? {
        return when (entry.type) {
            "icon" -> resolveItem(entry.id, serverIcons)?.let { MenuItem2(it) }
            "folder" -> {
                val resolved = (entry.iconIds ?: emptyList())
                    .mapNotNull { resolveItem(it, serverIcons) }
                // Ids that cannot be resolved are dropped. For example, a folder with iconIds
                // ["a","b"] where only "b" resolves is rebuilt with one item. A folder left empty
                // is dropped unless its id starts with "srv-folder-". A missing name becomes
                // "Pasta".
                if (resolved.isEmpty() && !entry.id.startsWith("srv-folder-")) null
                else Folder(id = entry.id, name = entry.name ?: "Pasta", items = resolved)
            }
            else -> null
        }
    }

    /**
     * The whole layout is replaced on each save, and write errors are caught.
     */
    fun saveLayout(entries: List<KeyedItem>) = runCatching {
        layoutPrefs.edit()
            .putString(KEY_LAYOUT, layoutAdapter.toJson(entries.map { toPersisted(it) }))
            .apply()
    }

    // — Adição INCREMENTAL de ícone novo —
    fun insertDefault(entries: List<KeyedItem>, item: NavItem, folderName: String?): List<KeyedItem> =
        Ref.ObjectRef<MutableList<KeyedItem>>().apply { element = entries.toMutableList() }
            .also { addIconToFolder(it, item, folderName) }.element

    /**
     * The list inside the ref is changed in place. The item is added to the end of the first
     * folder whose name matches folderName. If folderName is null or no folder matches, the item
     * becomes a new top-level MenuItem2 at the end.
     */
    fun addIconToFolder(
        entries: Ref.ObjectRef<MutableList<KeyedItem>>,
        item: NavItem,
        folderName: String?,
    ) {
        val cur = entries.element
        val fi = if (folderName == null) -1 else cur.indexOfFirst { it is Folder && it.name == folderName }
        if (fi >= 0) {
            val folder = cur[fi] as Folder
            cur[fi] = folder.copy(items = folder.items + item)
        } else {
            cur.add(MenuItem2(item))
        }
    }
}
