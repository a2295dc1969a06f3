/*
 * Serializable marker class with no fields, so no JSON content is kept when mapping into it.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

class CheckErrors : Serializable
