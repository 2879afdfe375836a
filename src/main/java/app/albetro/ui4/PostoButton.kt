package app.albetro.ui4

// Written: PostoButton, which the decompiled screens call and no file declares; only the member that
// a file in the build calls (CustomFieldsItems' section title).
object PostoButton {
    /** A section's title (this package's SectionHeader), drawn on the caller's composer. */
    @JvmStatic
    fun sectionTitle(title: String, composer: C0.p_2, changed: Int) = O0.callComposable(composer.real) { SectionHeader(title) }
}
