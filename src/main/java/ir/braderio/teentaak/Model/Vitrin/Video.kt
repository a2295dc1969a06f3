package ir.braderio.teentaak.Model.Vitrin

/** A vitrin video; every field it uses is a story media field. */
class Video : Story()
