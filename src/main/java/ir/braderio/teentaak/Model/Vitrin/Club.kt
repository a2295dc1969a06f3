package ir.braderio.teentaak.Model.Vitrin

/** A club offer of the vitrin, bought with points (price_credit). */
class Club : Product()
