/*
 * Pairs a string id with a CorpoDaCandidata value in one immutable record.
 */
package automations.state

import app.albetro.feature.automations.CorpoDaCandidata

data class Candidata(val id: String, val corpo: CorpoDaCandidata)
