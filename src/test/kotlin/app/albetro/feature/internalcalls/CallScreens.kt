package app.albetro.feature.internalcalls

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets the main looper run for [ms] of real time, so network replies land too. */
internal fun settle(ms: Long = 2000) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(5)
    }
}

private fun rootOf(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) rootOf(view.getChildAt(i))?.let { return it }
    return null
}

private fun nodes(activity: Activity): List<SemanticsNode> {
    val all = ArrayList<SemanticsNode>()
    fun walk(n: SemanticsNode) { all.add(n); n.children.forEach(::walk) }
    rootOf(activity.window.decorView)?.semanticsOwner?.rootSemanticsNode?.let(::walk)
    return all
}

private fun texts(n: SemanticsNode): List<String> =
    n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/** The texts an activity's Compose screen shows, one a line. */
internal fun screenText(activity: Activity): String = nodes(activity).flatMap(::texts).joinToString("\n")

/** Clicks the enabled element that shows [label] on an activity's Compose screen, as a finger could. */
internal fun click(activity: Activity, label: String) {
    nodes(activity).first { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config && label in texts(it) }
        .config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}
