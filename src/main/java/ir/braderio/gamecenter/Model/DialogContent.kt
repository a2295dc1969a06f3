package ir.braderio.gamecenter.Model

import java.io.Serializable

/** One choice of a selection dialog: its id and shown title. */
class DialogContent(var id: Int, var title: String) : Serializable
