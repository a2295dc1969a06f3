package ir.braderio.teentaak.Controller.Adapter.ServiceMarket

/** A home tag row (row_tag_service_market) is the tag-list row: name, and a tap opens that tag's services. */
typealias TagHolder = ServiceTagListAdapter
