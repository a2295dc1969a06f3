package ir.braderio.teentaak.Model

/** Service comments share the comment shape. */
typealias ServiceComment = Comment
