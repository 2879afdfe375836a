package app.phone.viewmodel

internal suspend fun PhoneContactSearchViewModel.searchContactsCoroutine(query: String) {
    // No pause here, unlike the debounced path.
    loadContacts(query)
}
