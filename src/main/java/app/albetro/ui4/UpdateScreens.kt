/*
 * Draws two update screens and finds semantics modifier nodes on a LayoutNode. renderUpdateHost
 * shows a dialog with an update action and a later option, while renderUpdateRequired fills the
 * screen, swallows back presses and leaves the update button as its only action; both show
 * estado.minimo and open the update through UpdateAction. semanticsNodeOf and
 * outerMergingSemanticsOf share one walk over the layout node's modifier chain and its delegates,
 * differing in which node ends the search and in how a miss is handled. The suppressions let the
 * file reach Compose members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.albetro.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.update.UpdateChecker
import app.albetro.update.UpdateDialogButtons
import app.albetro.update.UpdateAction
import app.albetro.update.EstadoDaAtualizacao as UpdateState
import app.ui.icons.UpdateIcon
import theme.AppColors

object UpdateScreens {
    @Composable
    fun renderUpdateHost(estado: UpdateState) {
        val context = LocalContext.current
        // onDismissRequest does nothing, so taps outside the dialog and back presses are ignored
        // and only the buttons act.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = { UpdateAction(context, UpdateAction.OPEN_UPDATE)() }) {
                    Text("Atualizar agora")
                }
            },
            dismissButton = { TextButton(onClick = { UpdateChecker.dismissOptional() }) { UpdateDialogButtons.laterButton(this) } },
            title = { Text("Atualização disponível") },
            text = {
                Text("Versão instalada 294 · mínima ${estado.minimo ?: 0}")
            }
        )
    }

    @Composable
    fun renderUpdateRequired(estado: UpdateState) {
        val context = LocalContext.current
        // An enabled BackHandler with an empty callback consumes back presses, so this screen
        // cannot be left with back.
        BackHandler(enabled = true, onBack = {})
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.Background, RectangleShape)
                .padding(32.dp, 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // clip comes before background so the circle shape cuts the rectangle fill; the same
            // order on the 48dp button gives a pill with rounded ends.
            Box(
                modifier = Modifier
                    .size(72.dp)
                    .clip(CircleShape)
                    .background(AppColors.AccentSoft, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    UpdateIcon,
                    null,
                    modifier = Modifier.size(36.dp),
                    tint = AppColors.Accent
                )
            }
            Spacer(Modifier.height(20.dp))
            Text(
                "Atualização necessária",
                color = AppColors.TextPrimary, fontSize = 22.sp,
                fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(10.dp))
            Text(
                "Esta versão do app foi retirada de circulação por um problema conhecido. Atualize para continuar.",
                color = AppColors.TextSecondary, fontSize = 15.sp,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(12.dp))
            Text(
                "Versão instalada 294 · mínima ${estado.minimo ?: 0}",
                color = AppColors.TextSecondary, fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(28.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(CircleShape)
                    .background(AppColors.Accent, RectangleShape)
                    .clickable {
                        UpdateAction(context, UpdateAction.OPEN_UPDATE)()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "Atualizar agora",
                    color = Color.White, fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }

    /** Cria o SemanticsNode do nó de layout a partir do primeiro nó de semântica da cadeia. */
    fun semanticsNodeOf(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
        // The walk starts at the chain head and follows child links; aggregateChildKindSet covers
        // a node and every later one, so the search ends as soon as no remaining node carries the
        // semantics kind bit.
        val head = layoutNode.nodes.head
        var found: Modifier.Node? = null
        // 8: máscara do tipo de nó de semântica
        if ((head.aggregateChildKindSet and 8) != 0) {
            var node: Modifier.Node? = head
            search@ while (node != null) {
                if ((node.kindSet and 8) != 0) {
                    var current: Modifier.Node? = node
                    var stack: MutableVector<Modifier.Node>? = null
                    // Depth-first search through one node and its delegates: current is the node
                    // under test, and stack holds pending branches only when a DelegatingNode has
                    // two or more matching delegates.
                    while (current != null) {
                        if (current is SemanticsModifierNode) {
                            found = current
                            break@search
                        }
                        if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                            var delegate = current.delegate
                            var count = 0
                            // Example: delegates A, B and C where A and C have the bit; A first
                            // becomes current, then C pushes A and C onto the stack and clears
                            // current, so the next node comes from stack.pop(). With just one
                            // match the loop continues straight into it.
                            while (delegate != null) {
                                if ((delegate.kindSet and 8) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = mutableVectorOf()
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // A single matching delegate was already moved into current, so the
                            // search resumes on it without touching the stack.
                            if (count == 1) {
                                continue
                            }
                        }
                        // Reached when current is neither a semantics node nor a delegating node
                        // with exactly one match; the next candidate comes from the stack.
                        current = stack.pop()
                    }
                }
                if ((node.aggregateChildKindSet and 8) == 0) {
                    break
                }
                node = node.child
            }
        }
        // found!! and collapsedSemantics!! throw NullPointerException when the chain has no
        // semantics node or the layout node has no collapsed configuration, so callers must pass a
        // node that has semantics.
        val outerSemanticsNode = (found!! as SemanticsModifierNode).node
        val config = layoutNode.collapsedSemantics!!
        return SemanticsNode(outerSemanticsNode, mergingEnabled, layoutNode, config)
    }

    /** Primeiro nó de semântica da cadeia que mescla a semântica dos descendentes. */
    fun outerMergingSemanticsOf(layoutNode: LayoutNode): SemanticsModifierNode? {
        // Same chain walk and delegate search as semanticsNodeOf, but only a node whose
        // shouldMergeDescendantSemantics is true ends it.
        val head = layoutNode.nodes.head
        var found: Modifier.Node? = null
        // 8: máscara do tipo de nó de semântica
        if ((head.aggregateChildKindSet and 8) != 0) {
            var node: Modifier.Node? = head
            search@ while (node != null) {
                if ((node.kindSet and 8) != 0) {
                    var current: Modifier.Node? = node
                    var stack: MutableVector<Modifier.Node>? = null
                    while (current != null) {
                        if (current is SemanticsModifierNode) {
                            // A semantics node that does not merge descendants neither ends the
                            // search nor has its delegates explored; the else-if sends it straight
                            // to stack.pop().
                            if (current.shouldMergeDescendantSemantics) {
                                found = current
                                break@search
                            }
                        } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                            var delegate = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 8) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = mutableVectorOf()
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = stack.pop()
                    }
                }
                if ((node.aggregateChildKindSet and 8) == 0) {
                    break
                }
                node = node.child
            }
        }
        // Returns null instead of throwing when no merging semantics node is found, including when
        // the head's aggregate kind set lacks the bit.
        return found as SemanticsModifierNode?
    }
}
