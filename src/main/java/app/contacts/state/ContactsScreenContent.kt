/*
 * Builds callbacks for the contact and people screens that work on state owned by the caller. The
 * field-change lambda first reads the field's current value, then writes the new text through
 * applyFieldValue. It clears both messages and launches saveContactField in the given scope,
 * passing the earlier value so the save can restore it. The people builder emits keyed LazyColumn
 * items: person rows, then an optional loading row, then a team header and team rows.
 */
package app.contacts.state

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import contactform.applyFieldValue
import feedback.FeedbackHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.ScreenNavigator
import people.LoadingMoreRow
import people.PeopleUiState
import people.PeopleViewModel
import people.Person
import people.PersonRow
import people.Team
import people.TeamHeader
import people.TeamRow
import style.ListColors

// Applies the edited text to the field, clears the messages and saves the change in the background.
internal fun contactFieldChangeHandler(
    field: EditableContactField,
    scope: CoroutineScope,
    firstValue: MutableState<String>,
    secondValue: MutableState<String>,
    thirdValue: MutableState<String>,
    errorText: MutableState<String?>,
    noticeText: MutableState<String?>,
    contact: ContactListItem,
    onContactChanged: (ContactListItem) -> Unit,
    savingState: MutableState<Boolean>,
    feedback: FeedbackHost,
): (String) -> Unit = { text ->
    // Value before the edit, so the save can roll back.
    val previousValue = when (field.ordinal) {
        // Ordinals 0, 1 and 2 map to the first, second and third state; any other ordinal throws.
        0 -> firstValue.value
        1 -> secondValue.value
        2 -> thirdValue.value
        else -> throw NoWhenBranchMatchedException()
    }
    applyFieldValue(field, firstValue, secondValue, thirdValue, text)
    errorText.value = null
    noticeText.value = null
    scope.launch {
        // The local state already shows the new text before this runs. Each call of the lambda
        // launches its own save.
        saveContactField(
            field,
            text,
            contact,
            onContactChanged,
            savingState,
            firstValue,
            secondValue,
            thirdValue,
            previousValue,
            feedback,
            errorText,
        )
    }
}

// People rows, a loading row while more are loading, then the teams under their header.
internal fun peopleListContent(
    people: List<Person>,
    teams: List<Team>,
    viewModel: PeopleViewModel,
    uiState: MutableState<PeopleUiState>,
    colors: ListColors,
    navigator: ScreenNavigator,
    menuPersonId: MutableState<Long?>,
    editingPerson: MutableState<Person?>,
    removingPerson: MutableState<Person?>,
    actionError: MutableState<String?>,
    menuTeamId: MutableState<Long?>,
): LazyListScope.() -> Unit = {
    items(people, key = { it.id }) { person ->
        PersonRow(
            person,
            viewModel,
            uiState,
            colors,
            navigator,
            menuPersonId,
            editingPerson,
            removingPerson,
            actionError,
        )
    }
    if (uiState.value.isLoadingMore) {
        // This row is added only while uiState reports that more people are loading.
        item(key = "carregando-mais") { LoadingMoreRow() }
    }
    if (teams.isNotEmpty()) {
        // The header is emitted only when at least one team exists.
        item(key = "team-header") { TeamHeader() }
        // The prefixed string keys keep team rows apart from the header key and from the persons'
        // Long keys.
        items(teams, key = { "team-${it.id}" }) { team ->
            TeamRow(team, colors, navigator, viewModel, menuTeamId)
        }
    }
}
