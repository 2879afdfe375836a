package app.albetro.ui3

/** As abas de Desempenho (ui4's PerformanceScreen), na ordem das suas opções: Meta, Por canal, Visitantes. */
enum class ReportTab { META, POR_CANAL, VISITANTES }
