package app.albetro.callbacks

/*
 * Parents that no file holds, written from the classes that implement them in this package:
 * each carries no member, as no caller in the build reads one through the parent.
 */

/** What a material request answers: `Recusado` and the other results of the post. */
sealed interface ResultadoPedido

/** The answer shown after an item action: `Desfecho`, `Falhou`. */
sealed interface Resposta

/** How the person at the post is identified: `Pin`, `Rosto`, `SemCredencial`. */
sealed interface AccessState

/** State of a code read at the post: `ForaDoPedido`, and the Java `SomouAcao`, `JaLeuTudoAcao` (so not sealed). */
interface EstadoDoCodigo
