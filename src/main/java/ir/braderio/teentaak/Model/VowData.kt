package ir.braderio.teentaak.Model

import java.io.Serializable

/** A vow message choice. */
class VowData(var id: String, var text: String) : Serializable
