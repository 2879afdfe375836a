package ui

/** O ao vivo de uma câmera: um caminho que toca (Toca) ou o motivo de não haver (SemAoVivo). */
abstract class PlaybackResult
