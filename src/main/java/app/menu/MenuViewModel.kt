/*
 * Holds the menu layout and the latest server menu data for the UI. On construction the saved
 * layout is read from preferences, merged with default entries never seen before, and used as the
 * initial entries; a startup job is launched at once. fetchMenu applies a cached response, then
 * launches a single refresh. applyResponse turns a response into lookup maps in state and
 * reconciles the entries, appending server items and hub-tab folders that were never seen. Seen
 * ids are persisted so entries the user removed are not added back.
 */
package app.menu

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.menu.HubTabDto
import app.albetro.feature.menu.MenuItemDto
import app.albetro.feature.menu.MenuResponse
import app.albetro.promo.InboxComposables
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class MenuViewModel : ViewModel() {
    /**
     * Once set, nothing in this class clears it, so fetchMenu launches at most one refresh per
     * view model.
     */
    private var fetchStarted = false

    /**
     * Mutable and internal, so code in this module can write it directly; stateFlow is the
     * read-only view of the same flow.
     */
    internal val state: MutableStateFlow<CatalogIconPath> = MutableStateFlow(CatalogIconPath())
    internal val stateFlow: StateFlow<CatalogIconPath> = state.asStateFlow()

    /**
     * Computed synchronously at construction: any exception while loading or parsing, a missing
     * layout, or an empty restored list all fall back to NavigationConfig.defaultEntries.
     */
    private val entries: MutableStateFlow<List<MenuEntry>> = MutableStateFlow(
        Result.runCatching {
            val serverIcons = PairingProgress.loadServerIcons()
            val layout = PairingProgress.prefs()
                .getString("boom_menu_layout_v1", null)
            if (layout != null) {
                PairingProgress.layoutAdapter.value
                    .fromJson(layout)
                    ?.mapNotNull { PairingProgress.restoreEntry(it, serverIcons) }
            } else {
                null
            }
        }.getOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?.let { saved ->
                val list = saved.toMutableList()
                // Ids seen before, possibly including ones the user later removed; add returns
                // false for those, so they are not restored.
                val placed = PairingProgress.seenIds(list).toMutableSet()
                val hidden = PairingProgress.hiddenIds(list)
                var appended = false
                // Add default entries that the saved layout has never seen
                for (defaultEntry in NavigationConfig.defaultEntries) {
                    when (defaultEntry) {
                        is MenuEntry.Icon -> {
                            // The id is recorded as seen before the hidden check, so a hidden
                            // default is also marked seen and skipped on later launches.
                            if (placed.add(defaultEntry.item.id) &&
                                defaultEntry.item.id !in hidden
                            ) {
                                PairingProgress.addMissing(list, defaultEntry.item, null)
                                appended = true
                            }
                        }
                        is MenuEntry.Folder -> {
                            for (childItem in defaultEntry.items) {
                                if (placed.add(childItem.id) &&
                                    childItem.id !in hidden
                                ) {
                                    // Children of a default folder are added with that folder's
                                    // name, so addMissing can place them under it.
                                    PairingProgress.addMissing(list, childItem, defaultEntry.name)
                                    appended = true
                                }
                            }
                        }
                    }
                }
                // Seen ids are saved on every launch, but the layout is rewritten only when
                // something was appended.
                PairingProgress.saveSeenIds(placed)
                if (appended) PairingProgress.saveLayout(list)
                list
            } ?: NavigationConfig.defaultEntries
    )
    internal val entriesFlow: StateFlow<List<MenuEntry>> = entries.asStateFlow()

    init {
        viewModelScope.launch(block = MenuStartupJob(this@MenuViewModel))
    }

    public fun fetchMenu() {
        // Skips while a load is in progress or after the first call.
        if (state.value.loading || fetchStarted) return
        val cached = PairingSuccess.cachedResponse()
        // Applying the cached response first lets the menu use known server data before the
        // network refresh returns.
        if (cached != null) {
            this.applyResponse(cached)
        }
        fetchStarted = true
        viewModelScope.launch(block = MenuRefreshJob(this@MenuViewModel))
    }

    public fun applyResponse(response: MenuResponse) {
        val itemList = response.items
        val visible = itemList.filter { it.visible }
        // Positions hold only visible items, e.g. visible paths [/a, /c] give {/a: 0, /c: 1},
        // while itemsByPath keeps hidden items too.
        val allowed = InboxComposables.allowedPaths(response)
        val managed = response.managedPaths.toSet()
        val positions = visible
            .mapIndexed { index, dto -> dto.path to index }
            .toMap()
        val shortcuts = response.mobileShortcuts.toSet()
        val itemsByPath = itemList.associateBy { it.path }
        // Tabs are grouped by group name and sorted with HubTabComparator, so reconciliation and
        // folders see them in that order.
        val tabsByGroup = response.hubTabs
            .groupBy { it.group }
            .mapValues { (_, tabs) -> tabs.sortedWith(HubTabComparator()) }
        // Falls back to "gradient" when the response carries no icon pack.
        val iconPack = response.iconPack ?: "gradient"
        val mobileTabs = response.mobileTabs
        // Every field is replaced from the response except retainedKeys, which is carried over
        // from the previous state.
        state.value = CatalogIconPath(
            loading = true,
            allowedPaths = allowed,
            serverManagedPaths = managed,
            cachedIconPack = positions,
            serverShortcuts = shortcuts,
            itemsByPath = itemsByPath,
            hubTabsByGroup = tabsByGroup,
            appearance = iconPack,
            shortcutsUrl = mobileTabs,
            retainedKeys = state.value.retainedKeys,
        )
        // Runs after state is written so it reads the freshly sorted hub tabs.
        this.reconcileServerManagedApps(
            entries.value,
            PairingProgress.seenIds(entries.value),
            response.items,
            state.value.hubTabsByGroup,
        )
    }

    /**
     * Replaces the entries and persists the same list as the saved layout.
     */
    public fun publishEntries(updated: ArrayList<MenuEntry>) {
        entries.value = updated
        PairingProgress.saveLayout(updated)
    }

    /**
     * Appends server items and hub-tab folders whose ids are not yet in seen, skipping paths
     * already present or covered by a hub folder; publishes only when the list grew.
     */
    private fun reconcileServerManagedApps(
        current: List<MenuEntry>,
        seen: Set<String>,
        items: List<MenuItemDto>,
        hubTabsByGroup: Map<String, List<HubTabDto>>,
    ) {
        val result = ArrayList(current)
        val known = seen.toMutableSet()
        val serverItems = LinkedHashMap<String, MenuItemDto>()
        val topLevel = ArrayList<NavItem>()
        // Paths of every item MenuMapper.itemsOf yields for the current entries; later additions
        // are put here too, to prevent duplicates.
        for (entry in current) topLevel += MenuMapper.itemsOf(entry)
        val topLevelPaths = topLevel.map { it.itemPath }.toMutableSet()
        val folderNames =
            current.filterIsInstance<MenuEntry.Folder>().map { it.name }.toSet()
        // Root path shared by more than half of the tabs of each hub group
        val hubRootPaths = hubTabsByGroup.values.mapNotNull { tabs ->
            val paths = tabs.map { it.path }
            if (paths.isEmpty()) return@mapNotNull null
            // Counts the first path segment of each tab, e.g. "/a/x", "/a/y", "/b/z" give {/a: 2,
            // /b: 1}.
            val best = paths.mapNotNull { topSegment(it) }
                .groupingBy { it }
                .eachCount()
                .entries
                .maxWithOrNull(Comparator { a, b ->
                    val byCount = compareValues(a.value, b.value)
                    // On equal counts the comparison is reversed on the key, so the alphabetically
                    // smallest segment wins the tie.
                    if (byCount != 0) byCount else compareValues(b.key, a.key)
                })
            // Needs a strict majority: 2 of 3 tabs under "/a" gives "/a", but 2 of 4 gives no
            // root.
            if (best != null && best.value * 2 > paths.size) best.key else null
        }.toSet()
        for (dto in items) {
            if (!dto.visible) continue
            // The same "srv-" id lands in the seen set, so a server item is offered at most once.
            val id = "srv-" + dto.key
            // known.add runs first, so the id is marked seen even when this check or a later skip
            // rejects the item.
            if (known.add(id) &&
                dto.path !in topLevelPaths &&
                !dto.path.startsWith("action:") &&
                dto.path !in MenuMapper.reservedPaths
            ) {
                // Items whose normalized path is a hub group's root are left to the hub folder
                // built below.
                if (normalizePath(dto.path) in hubRootPaths) continue
                // A label equal to a hub group name is skipped because that group gets its own
                // folder.
                if (dto.label.orEmpty() in hubTabsByGroup.keys) continue
                val builtIn = NavigationConfig.itemForPath(dto.path)
                    .takeIf { NavigationConfig.itemsById[it.id] === it }
                if (builtIn != null && builtIn.itemPath in topLevelPaths) continue
                // Only items without a built-in match are remembered as server items for
                // persisting below.
                val item = builtIn ?: MenuMapper.menuItemToNavItem(dto, id).also {
                    serverItems[id] = dto
                }
                result += MenuEntry.Icon(item)
                topLevelPaths.add(item.itemPath)
            }
        }
        for ((group, tabs) in hubTabsByGroup) {
            // A group whose name matches an existing folder is not duplicated.
            if (group in folderNames) continue
            val folderId = "srv-folder-" + group
            if (folderId in known) continue
            // Excludes tabs whose paths are already top level, including items appended just
            // above.
            val children = tabs
                .filter { it.path !in topLevelPaths }
                .map { MenuMapper.hubTabToNavItem(it) }
            // An empty folder is neither added nor marked seen, so it can still appear on a later
            // response.
            if (children.isNotEmpty()) {
                known.add(folderId)
                result += MenuEntry.Folder(folderId, group, children)
            }
        }
        // The result only ever grows from current, so a size difference means something was
        // appended.
        val changed = result.size != current.size
        PairingProgress.saveSeenIds(known)
        if (changed) {
            if (serverItems.isNotEmpty()) {
                // Stored server items are merged with the new ones, new keys winning; a failure
                // here is swallowed and the entries are still published.
                Result.runCatching {
                    PairingProgress.prefs()
                        .edit {
                            putString(
                                "boom_menu_server_icons_v1",
                                PairingProgress.serverIconsAdapter.value
                                    .toJson(PairingProgress.loadServerIcons() + serverItems),
                            )
                        }
                }
            }
            publishEntries(result)
        }
    }

    // Drops query, fragment and trailing slashes
    private fun normalizePath(path: String): String {
        // Example: "/a/b/?q#f" becomes "/a/b/", then "/a/b".
        var trimmed = path.substringBefore('?').substringBefore('#')
        // The length check keeps a lone "/" from being reduced to an empty string.
        while (trimmed.length > 1 && trimmed.endsWith("/")) {
            trimmed = trimmed.dropLast(1)
        }
        return trimmed
    }

    // First segment of an absolute path, e.g. "/a" for "/a/b"
    private fun topSegment(path: String): String? {
        val normalized = normalizePath(path)
        // Relative paths have no top segment and count for no hub root.
        if (!normalized.startsWith("/")) return null
        val first = normalized.drop(1).split('/').firstOrNull()
        // "/" normalizes to "/", leaving an empty first segment, so it yields null.
        return if (first.isNullOrEmpty()) null else "/$first"
    }
}
