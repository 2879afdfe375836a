/*
 * Holds two wrappers that turn a set of State objects and collaborators into a LazyColumn body:
 * SheetListLambda for a bottom sheet capped at 640dp tall, and RefreshListLambda for a full-size
 * pull-to-refresh list. Each remembers its item-content object, SheetListContent or
 * RefreshListContent, under a subset of its inputs and passes it to LazyColumn as content.
 */
package app.automations.runs

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.data.ListViewModel
import app.screens.RefreshListContent
import app.sheets.SheetListContent

/**
 * Conteúdo de bottom-sheet com lista de altura limitada a 640dp.
 */
class SheetListLambda(
    private val firstState: State<*>,
    private val secondState: State<*>,
    private val thirdState: State<*>,
    private val fourthState: State<*>,
    private val fifthState: State<*>,
    private val sixthState: State<*>,
    private val seventhState: State<*>,
    private val eighthState: State<*>,
    private val ninthState: State<*>,
    private val viewModel: SheetViewModel,
    private val context: Context,
    private val onDone: () -> Unit
) {
    /**
     * Keys are onDone, viewModel, firstState and context. The other eight states are captured at
     * the first build, and replacing only one of them does not rebuild the content.
     */
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        val content = remember(onDone, viewModel, firstState, context) {
            // Arguments are not in field order: secondState and thirdState come first and
            // firstState third, so parameters matched by position depend on this exact order.
            SheetListContent(
                secondState,
                thirdState,
                firstState,
                fourthState,
                fifthState,
                sixthState,
                seventhState,
                eighthState,
                ninthState,
                viewModel,
                context,
                onDone
            )
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 640.dp)
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = content
        )
    }
}

/**
 * Conteúdo de pull-to-refresh com lista ocupando toda a área.
 */
class RefreshListLambda(
    private val firstState: State<*>,
    private val secondState: State<*>,
    private val thirdState: State<*>,
    private val fourthState: State<*>,
    private val fifthState: State<*>,
    private val sixthState: State<*>,
    private val focusManager: FocusManager,
    private val listState: LazyListState,
    private val firstItems: List<*>,
    private val secondItems: List<*>,
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: ListViewModel
) {
    /**
     * Content is remembered on both item lists, viewModel, firstState, secondState, focusManager
     * and keyboardController; thirdState through sixthState are not keys. listState goes straight
     * to the LazyColumn, so the scroll position lives in the caller's state object.
     */
    val refreshContent: @Composable BoxScope.() -> Unit = {
        val content = remember(
            firstItems,
            viewModel,
            firstState,
            secondState,
            focusManager,
            keyboardController,
            secondItems
        ) {
            // The two item lists and viewModel lead the arguments. firstState is passed before the
            // focus and keyboard collaborators, and secondState follows them.
            RefreshListContent(
                firstItems,
                secondItems,
                viewModel,
                firstState,
                focusManager,
                keyboardController,
                secondState,
                thirdState,
                fourthState,
                fifthState,
                sixthState
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            content = content
        )
    }
}
