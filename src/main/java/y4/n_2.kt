package y4

/** The item type of the list actions' rows; the first commit calls nothing on it. */
class n_2
