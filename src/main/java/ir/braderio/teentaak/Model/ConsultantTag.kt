package ir.braderio.teentaak.Model

/** Consultant tags share the service tag shape. */
typealias ConsultantTag = ServiceTag
