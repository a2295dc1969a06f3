package ir.braderio.teentaak.Model

/** Analyzer categories share the consultation category shape. */
typealias AnalyzerCategory = ConsultationCategory
