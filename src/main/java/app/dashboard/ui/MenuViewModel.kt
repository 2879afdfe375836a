package app.dashboard.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.menu.MenuItemDto
import app.albetro.feature.menu.MenuResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.albetro.ui4.MenuAccess

class MenuViewModel : ViewModel() {
    val layoutState = MutableStateFlow(MenuUiState())
    val layout = layoutState.asStateFlow()
    private val entriesState: MutableStateFlow<List<KeyedItem>>
    val entries: StateFlow<List<KeyedItem>>
    /**
     * Only ever set to true, so refresh launches at most one fetch per view model.
     */
    private var loadStarted = false

    init {
        // Restore the saved layout; a failure or an empty layout falls back to the default menu.
        val restored = runCatching {
            val serverIcons = MenuLayoutPrefs.loadServerIcons()
            MenuLayoutPrefs.prefs().getString("boom_menu_layout_v1", null)
                ?.let { MenuLayoutPrefs.layoutAdapter.fromJson(it) }
                ?.mapNotNull { MenuLayoutPrefs.fromPersisted(it, serverIcons) }
        }.getOrNull()?.takeIf { it.isNotEmpty() }
        val list = if (restored == null) {
            null
        } else {
            var merged: List<KeyedItem> = restored.toMutableList()
            // An id seen before but missing from the layout is not re-added, so a default item the
            // user removed stays removed.
            val seen = MenuLayoutPrefs.loadSeenIconIds(merged).toMutableSet()
            val existing = MenuLayoutPrefs.entryIds(merged)
            var added = false
            // Default items not seen before are added to the restored layout.
            for (entry in NavRegistry.sidebarEntries) {
                when (entry) {
                    is Icon -> {
                        val item = entry.item
                        if (item.id !in seen && item.id !in existing) {
                            merged = MenuLayoutPrefs.insertDefault(merged, item, null)
                            added = true
                        }
                        // Every default id is marked seen, inserted or not, so it is only
                        // considered on the first load after it appears.
                        seen.add(item.id)
                    }
                    is Folder -> {
                        for (item in entry.items) {
                            if (item.id !in seen && item.id !in existing) {
                                merged = MenuLayoutPrefs.insertDefault(merged, item, entry.name)
                                added = true
                            }
                            seen.add(item.id)
                        }
                    }
                }
            }
            // Seen ids are saved even when nothing was added; the layout is rewritten only when a
            // default was inserted.
            MenuLayoutPrefs.saveSeenIconIds(seen)
            if (added) {
                MenuLayoutPrefs.saveLayout(merged)
            }
            merged
        }
        entriesState = MutableStateFlow(list ?: NavRegistry.sidebarEntries)
        entries = entriesState.asStateFlow()
        viewModelScope.launch { watchPontoAccess() }
    }
    fun refresh() {
        // Does nothing once a response was applied or a fetch is already running.
        if (layoutState.value.loaded || loadStarted) return
        // A cached response, if present, is shown at once while the fetch runs.
        MenuCacheStorage.loadCachedMenu()?.let(::applyResponse)
        loadStarted = true
        viewModelScope.launch { loadMenuFromServer() }
    }
    fun applyResponse(response: MenuResponse) {
        val visible = response.items.filter { it.visible }
        val allowed = MenuAccess.accessiblePaths(response)
        val managed = response.managedPaths.toSet()
        // On a duplicate path, toMap keeps the later index.
        val order = visible.mapIndexed { index, item -> item.path to index }.toMap()
        val shortcuts = response.mobileShortcuts.toSet()
        // Hidden items are included here; a duplicate path keeps the last item.
        val visuals = response.items.associateBy { it.path }
        val hubTabs = response.hubTabs
            .groupBy { it.group }
            .mapValues { it.value.sortedWith(HubTabOrder()) }
        val packId = response.iconPack ?: "gradient"
        val mobileTabs = response.mobileTabs

        // Publish the server-derived state first.
        layoutState.value = MenuUiState(
            loaded = true,
            accessiblePaths = allowed,
            managedPaths = managed,
            order = order,
            shortcuts = shortcuts,
            visuals = visuals,
            hubTabsByGroup = hubTabs,
            iconPack = packId,
            mobileTabs = mobileTabs,
            // keep the hidden paths
            ocultos = layoutState.value.ocultos,
        )

        // Then add new server items and hub-tab folders to the entries.
        val s = entriesState.value
        // Seen ids are read against the entries as they were before this response.
        val seen = MenuLayoutPrefs.loadSeenIconIds(entriesState.value)
        val itemsData = response.items
        val hubTabs2 = layoutState.value.hubTabsByGroup
        val chatPaths = app.dashboard.ui.chatPaths

        val g = ArrayList(s)
        var changed = false
        val seenSet = seen.toMutableSet()
        val existingByKey = mutableMapOf<String, MenuItemDto>()
        // Paths of all items already placed (icons and folder contents), so server items are not duplicated.
        val placedInFolderPaths = g.flatMap { it.itemsOf() }.map { it.path }.toMutableSet()
        // Names of the existing folders: no extra folder is created for a hub-tab group of the same name.
        val existingFolderNames = g.filterIsInstance<Folder>().map { it.name }.toSet()
        // Dominant first path segment of each hub-tab group (held by more than half of its tabs);
        // server items under such a prefix belong to that group.
        val serverPrefixes = mutableSetOf<String>()
        for (group in hubTabs2.values) {
            val dominantSegment = group.map { it.path }
                .mapNotNull { href ->
                    val segment = href.substringBefore('?').substringBefore('#')
                        .let { p -> var r = p; while (r.length > 1 && r.endsWith("/")) r = r.dropLast(1); r }
                    // A path without a leading '/', or just '/', yields no segment but still
                    // counts in group.size below.
                    if (segment.startsWith("/")) segment.substring(1).split("/").firstOrNull()?.takeIf { it.isNotEmpty() }?.let { "/$it" } else null
                }
                .groupingBy { it }
                .eachCount()
                .maxWithOrNull(compareBy<Map.Entry<String, Int>> { it.value }.thenByDescending { it.key })
            // Example: tabs "/deals/a", "/deals/b?x=1", "/tasks" give /deals=2 of 3, and 2*2 > 3
            // adds "/deals"; a tie can never pass this test.
            if (dominantSegment != null && dominantSegment.value * 2 > group.size) serverPrefixes += dominantSegment.key
        }

        for (dto in itemsData) {
            if (!dto.visible) continue
            val k = "srv-${dto.key}"
            // add returns true only for a new key, so each server item is handled at most once
            // across responses, even when it is skipped below.
            val was = seenSet.add(k)
            // already placed, an action or a chat path: don't add
            if (was &&
                dto.path !in placedInFolderPaths &&
                !dto.path.startsWith("action:") &&
                dto.path !in chatPaths) {
                // Example: "/deals/?tab=1" normalizes to "/deals".
                var normalized = dto.path.substringBefore('?').substringBefore('#')
                while (normalized.length > 1 && normalized.endsWith("/")) normalized = normalized.dropLast(1)
                // The comparison is exact: "/deals" is skipped, "/deals/42" is not.
                if (normalized !in serverPrefixes) {
                    // item named like a hub-tab group → ignore
                    if ((dto.label ?: "") in hubTabs2.keys) continue
                    // A default item is reused only when it is the registered instance for its id;
                    // otherwise an entry is built from the server item and its dto kept for the
                    // icon cache.
                    var item = NavRegistry.findItem(dto.path).takeIf { NavRegistry.itemsById[it.id] === it }
                    if (item != null && item.path in placedInFolderPaths) continue
                    if (item == null) {
                        item = dto.fromMenuItem(k)
                        existingByKey[k] = dto
                    }
                    g += Icon(item); placedInFolderPaths += item.path
                }
            }
        }
        // Hub-tab groups without a local folder become new folders.
        for ((name, tabs) in hubTabs2) {
            if (name !in existingFolderNames) {
                // The folder key is marked seen only when children exist, so a group with no new
                // tabs is tried again on a later response.
                val fKey = "srv-folder-$name"
                if (!seenSet.contains(fKey)) {
                    val children = tabs.filter { it.path !in placedInFolderPaths }
                        .map { it.fromHubTab() }
                    if (children.isNotEmpty()) {
                        seenSet += fKey
                        g += Folder(id = fKey, name = name, items = children)
                    }
                }
            }
        }
        // Items are only appended to g, so a larger size means something was added.
        changed = g.size != s.size

        // Persist the seen ids every time, so the same items are not processed again.
        MenuLayoutPrefs.saveSeenIconIds(seenSet)
        if (changed) {
            // Store the icons of the new server items before publishing the entries.
            if (existingByKey.isNotEmpty()) {
                // A failure while storing icons is dropped and does not stop the entries from
                // being published.
                runCatching {
                    val cache = MenuLayoutPrefs.loadServerIcons()
                    MenuLayoutPrefs.prefs().edit()
                        .putString("boom_menu_server_icons_v1", MenuLayoutPrefs.iconMapAdapter.toJson(cache + existingByKey))
                        .apply()
                }
            }
            publishEntries(g)
        }
    }
    /**
     * Publishing and saving happen together, so the stored layout matches the shown one.
     */
    fun publishEntries(list: List<KeyedItem>) { entriesState.value = list; MenuLayoutPrefs.saveLayout(list) }

    // Os nomes com que a tela do menu (NavMenuKt) e a busca (MenuFetchCoroutine) os chamam.
    val state get() = layoutState
    /** False quando a última busca não trouxe o menu do servidor (vale o catálogo completo). */
    var menuFromServer = true
    fun load() = refresh()

    /** Durante o arraste: a entrada arrastada toma o lugar da que está sob o dedo. */
    fun moveEntry(draggedKey: String, targetKey: String) {
        val list = entriesState.value.toMutableList()
        val from = list.indexOfFirst { it.key == draggedKey }
        val to = list.indexOfFirst { it.key == targetKey }
        if (from < 0 || to < 0) return
        list.add(to, list.removeAt(from))
        entriesState.value = list
    }

    /** Fim do arraste: solta a entrada e guarda a ordem. */
    fun finishDrag(dragState: DragState) {
        dragState.clear()
        publishEntries(entriesState.value)
    }

    fun remove(entry: KeyedItem) = publishEntries(entriesState.value.filter { it.key != entry.key })

    fun add(app: MenuItem) = publishEntries(entriesState.value + Icon(app))

    /** Tira o app da pasta e o põe solto no fim da tela. */
    fun moveOutOfFolder(folder: Folder, app: MenuItem) = publishEntries(
        entriesState.value.map { if (it.key == folder.key && it is Folder) it.copy(items = it.items.filter { item -> item.id != app.id }) else it } + Icon(app)
    )

    /** Põe ou tira a entrada da tela; os apps da tela são os atalhos, mandados ao servidor (SaveShortcutJob). */
    fun togglePin(entry: KeyedItem) {
        val onScreen = entriesState.value.any { it.key == entry.key }
        publishEntries(if (onScreen) entriesState.value.filter { it.key != entry.key } else entriesState.value + entry)
        val before = layoutState.value.shortcuts
        val paths = LinkedHashSet(entriesState.value.filterIsInstance<AppEntry>().map { it.item.path })
        layoutState.value = layoutState.value.copy(shortcuts = paths)
        viewModelScope.launch { SaveShortcutJob(paths, this@MenuViewModel, before).run() }
    }
}
