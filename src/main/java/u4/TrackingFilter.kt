package u4

/** O filtro da lista de visitantes: todos, só os identificados ou só os anônimos. */
enum class TrackingFilter { ALL, KNOWN, ANON }
