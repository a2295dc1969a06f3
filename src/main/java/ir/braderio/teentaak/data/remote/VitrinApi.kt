/*
 * Declares an interface in the remote API package with no members.
 */
package ir.braderio.teentaak.data.remote

interface VitrinApi
