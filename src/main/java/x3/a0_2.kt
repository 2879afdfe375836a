package x3

/** The type of the Instagram post card's second argument; the first commit calls nothing on it. */
class a0_2
