package app.albetro.ui7

/** As fontes de prospecção, uma aba cada: CNPJ, base universal, CPF, Google Places, Instagram e DataSocio. */
enum class ProspectingSource { CNPJ, UNIVERSAL, CPF, PLACES, INSTAGRAM, DATASOCIO }
