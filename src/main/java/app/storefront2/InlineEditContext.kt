/*
 * Groups an optional label and validation state with navigate, select, change and confirm
 * handlers; only the change and confirm handlers may be null.
 */
package app.storefront2

import inlineedit.EditState
import t7.a_2
import t7.c_2
import t7.e_2

class InlineEditContext(
    val label: String?,
    val onNavigate: a_2<Unit>,
    val onSelect: a_2<Unit>,
    val onChange: c_2<String, Unit>?,
    val onConfirm: e_2<String, String, Unit>?,
    val validation: EditState?,
)
