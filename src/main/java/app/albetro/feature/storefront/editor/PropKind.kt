package app.albetro.feature.storefront.editor

/**
 * The input kind of a [PropField]. The form picks its input by ordinal, so the order is part of
 * the contract: OBJECT is 10, and 8, 9 and 11 to 14 have no input.
 */
enum class PropKind {
    TEXT, TEXTAREA, IMAGE, COLOR, NUMBER, BOOLEAN, SELECT, REPEATER, RICH_TEXT, LINK, OBJECT, VIDEO, MODEL3D, DATETIME, UNKNOWN,
}
