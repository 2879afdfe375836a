package components

import app.albetro.ui9.SettingsDivider

// Written: the divider that TrashedItemsList (ui9) puts between its rows, declared nowhere.

/** Ajustes' own divider. */
fun SectionDivider(changed: Int, composer: C0.p_2) = O0.callComposable(composer.real) { SettingsDivider() }
