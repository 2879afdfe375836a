/*
 * Access state variant carrying the QuemNoPosto person it refers to.
 */
package app.albetro.callbacks

import app.albetro.feature.requisicao.QuemNoPosto

data class Pin(val pessoa: QuemNoPosto) : AccessState
