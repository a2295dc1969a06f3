package ir.braderio.teentaak.Model

/** Service gallery entries share the gallery entry shape. */
typealias ServiceGallery = GalleryData
