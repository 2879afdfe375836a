package menu

import app.albetro.ui9.SectionGroup
import app.albetro.ui9.sections

/** O menu de Ajustes: os grupos de [sections], na ordem em que aparecem. */
fun buildMenu(): List<SectionGroup> = sections
