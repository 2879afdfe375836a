package ai.media.upload

/** O que uma linha do registro da OP mostra: um apontamento, o início ou o fim de uma parada, ou um aviso. */
interface FeedContent
