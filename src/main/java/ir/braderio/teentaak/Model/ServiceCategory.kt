package ir.braderio.teentaak.Model

/** Service categories in a home row share the service product category shape (id, title). */
typealias ServiceCategory = ServiceProductCategory
