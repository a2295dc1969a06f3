package ir.braderio.teentaak.Controller.Adapter.ServiceMarket

/** A vertical product tile binds the same ids as the rectangle one and opens the service the same way. */
typealias VerticalProductHolder = RectangleProductHolder
