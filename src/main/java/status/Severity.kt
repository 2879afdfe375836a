package status

/** Tom de um status nos rótulos e pills: ok, atenção, erro, neutro ou feito. */
enum class Severity { OK, ATENCAO, ERRO, NEUTRO, FEITO }
