package b4

import app.albetro.feature.prospecting.Place

/** The places search's result: H holds the places found. */
class z_2(@JvmField val H: List<Place>)
