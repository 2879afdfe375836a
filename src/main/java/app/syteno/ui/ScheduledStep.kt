package app.syteno.ui

import app.albetro.feature.syteno.PassoDaRegua

/** Passo ativo da régua e a espera, em minutos, antes dele. */
data class PassoQueSai(val passo: PassoDaRegua, val esperaMinutos: Long)
