package app.albetro.launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import kotlinx.coroutines.awaitCancellation

/**
 * The host's part of a run: boots the app's launcher activity (the manifest's BoomApp comes up
 * with it) with the given extras, or the activity that [started] names, lets it settle, reads and
 * drives its screen through the Compose semantics tree the way a user would, and saves what it shows.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.ui.InternalComposeUiApi::class)
class AppScreen(extras: Map<String, String> = emptyMap(), started: Intent? = null) {
    val activity: Activity

    init {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = started ?: Intent(Intent.ACTION_MAIN).setClassName(context, "app.albetro.MainActivity")
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        // A popup (a menu's) checks its place on screen every frame while it shows, an endless animation that never
        // lets the looper go idle (settle hung): endless animations wait instead, as under the Compose test rule.
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }) }
        activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        settle()
    }

    /** Runs the main looper in 16 ms frames for [ms] of real time, so network replies land too. */
    fun settle(ms: Long = 3000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // Lays out what changed (a lazy list places its new items in layout), as the Compose test rule does.
            windows().forEach { it.measureAndLayoutForTest() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    // The windows of this activity that show, the topmost first: a dialog, bottom sheet or popup (each its own
    // window) above the activity's own; one left showing by an earlier activity of the same run is not.
    private fun windows(): List<ViewRootForTest> {
        val global = android.view.WindowManagerGlobal.getInstance()
        return global.viewRootNames.map { global.getRootView(it) }
            .filter { it === activity.window.decorView || (it.isShown && owner(it.context) === activity) }
            .reversed().mapNotNull { root(it) }
    }

    private fun root(view: View?): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun owner(context: android.content.Context): android.content.Context =
        if (context is android.content.ContextWrapper && context !is Activity) owner(context.baseContext) else context

    /** The nodes of [window] (by default the topmost: its tree is the screen's). */
    private fun nodes(window: ViewRootForTest? = windows().firstOrNull(), merged: Boolean): List<SemanticsNode> {
        val owner = window?.semanticsOwner ?: return emptyList()
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { all.add(n); n.children.forEach(::walk) }
        walk(if (merged) owner.rootSemanticsNode else owner.unmergedRootSemanticsNode)
        return all
    }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Every text, editable text and content description on screen, one a line, in tree order. */
    fun text(): String = nodes(merged = false).flatMap(::texts).joinToString("\n")

    /** Types [value] into the [index]th text field on screen. */
    fun type(index: Int, value: String) {
        val field = nodes(merged = false).filter { SemanticsActions.SetText in it.config }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle(300)
    }

    /**
     * Taps what shows [label] as a finger would: the topmost window that shows it (an open dialog, sheet or
     * popup before the screen beneath) takes the tap, on an enabled clickable node there; where none shows
     * it, the topmost window's lists are scrolled down to it; waits up to 10 s for one (a busy machine
     * answers late), and fails saying so where that window shows it only disabled. With [action] OnLongClick, a long press.
     */
    fun click(label: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick) {
        val end = System.currentTimeMillis() + 10_000
        fun find() = windows().map { nodes(it, merged = true).filter { n -> action in n.config && label in texts(n) } }
            .firstOrNull { it.isNotEmpty() }.orEmpty()
        var found = find()
        while (found.none { SemanticsProperties.Disabled !in it.config } && System.currentTimeMillis() < end) {
            if (found.isEmpty()) scrollDown { find().isNotEmpty() }
            settle(200)
            found = find()
        }
        val node = found.firstOrNull { SemanticsProperties.Disabled !in it.config }
            ?: throw NoSuchElementException((if (found.isEmpty()) "no clickable \"$label\"" else "\"$label\" is disabled") + " on screen:\n" + text())
        node.config[action].action!!.invoke()
        settle()
    }

    /** Scrolls each scrollable list of the topmost window down, most of a height at a time, until [done] or its end. */
    private fun scrollDown(done: () -> Boolean) {
        for (list in nodes(merged = true).filter { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }) {
            val range = list.config[SemanticsProperties.VerticalScrollAxisRange]
            var before = -1f
            while (!done() && range.value() < range.maxValue() && range.value() != before) {
                before = range.value()
                list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, list.size.height * 0.7f)
                settle(300)
            }
            if (done()) return
        }
    }

    /** Drags the row that shows [label] to the left as a finger would (down, 10 moves 10 ms apart, up): a swipe to dismiss. */
    fun swipeLeft(label: String) {
        val window = windows().first()
        val row = nodes(window, merged = true).first { label in texts(it) }.boundsInRoot
        val t0 = SystemClock.uptimeMillis()
        for (i in 0..11) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            window.view.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 10L * i, action, row.right - 20 - row.width * 0.07f * minOf(i, 10), row.center.y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        settle()
    }

    /** Presses the system's Back. */
    fun back() {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** Flips the switch of the row that shows [label] (a switch shows no text of its own): the first enabled one after it. */
    fun toggle(label: String) {
        val all = nodes(merged = true)
        val switch = all.drop(all.indexOfFirst { label in texts(it) } + 1).firstOrNull {
            SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config
        } ?: throw NoSuchElementException("no switch after \"$label\" on screen:\n" + text())
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Writes screen.txt (the screen's text) and screen.png (the window drawn into a bitmap) to [dir]. */
    fun save(dir: File) {
        dir.mkdirs()
        File(dir, "screen.txt").writeText(text() + "\n")
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
