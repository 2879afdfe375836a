/*
 * Holds small shared helpers: a phrase label with an optional button, a close that folds close
 * failures into a pending exception, and a Kotlin qualified name lookup for Java classes. The
 * file-wide suppression lets it read ClassReference members that are not otherwise visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.albetro.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.Closeable
import kotlin.jvm.internal.ClassReference
import theme.AppColors

@Composable
fun PhraseLabel(frase: String, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    Column(modifier = modifier.fillMaxWidth().padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.Start) {
        Text(text = frase, color = AppColors.primary, fontSize = 13.sp)
        // The button appears only when onClick is non-null, and it calls that same lambda.
        onClick?.let { Button(onClick = onClick, modifier = Modifier, content = { PhraseLabelButtonContent() }) }
    }
}

/**
 * A null receiver is a no-op. Without a cause, close failures propagate. With a cause, they are
 * attached to it as suppressed and swallowed, leaving the caller to rethrow the cause.
 */
inline fun Closeable?.closeWithSuppressed(cause: Throwable?) {
    if (this == null) return
    if (cause == null) close()
    else try { close() } catch (closeException: Throwable) { cause.addSuppressed(closeException) }
}

// Nome qualificado em Kotlin da classe; null para classes anônimas ou locais.
val ClassReference.qualifiedNameOf: String?
    get() {
        if (jClass.isAnonymousClass || jClass.isLocalClass) return null
        return when {
            jClass.isArray -> {
                // int[] has the primitive component int, which the table maps to kotlin.Int,
                // giving kotlin.IntArray. String[] has no primitive entry and gives kotlin.Array.
                val component = jClass.componentType
                val primitiveName = if (component.isPrimitive) ClassReference.classFqNames[component.name] else null
                when {
                    primitiveName != null -> "${primitiveName}Array"
                    else -> "kotlin.Array"
                }
            }
            else -> ClassReference.classFqNames[jClass.name] ?: jClass.canonicalName
        }
    }
