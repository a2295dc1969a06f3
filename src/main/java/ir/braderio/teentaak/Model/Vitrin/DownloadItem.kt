package ir.braderio.teentaak.Model.Vitrin

/** A downloaded or bookmarked product of the user's download list. */
class DownloadItem : Product()
