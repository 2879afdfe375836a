package app.albetro.ui3

/** Uma ação da curadoria sobre a peça, executada por [PecaCurationViewModel.executarAcoes]. */
enum class CurationAction { MarcarReferencia, SincronizarOficial, VincularBlogAutor, VincularProdutoEcommerce, GravarApoio }
