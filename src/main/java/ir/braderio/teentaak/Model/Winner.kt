package ir.braderio.teentaak.Model

/** Winners are players of a winners chart. */
typealias Winner = Player
