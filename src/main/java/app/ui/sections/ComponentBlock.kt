package app.ui.sections

/** O bloco que as seções da vitrine desenham: a seção, as suas props, o tema e a edição em linha. */
typealias ComponentBlock = app.storefront2.SectionRenderContext
