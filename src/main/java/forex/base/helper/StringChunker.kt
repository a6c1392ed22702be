/*
 * Splits a string into consecutive pieces of the given size; the last piece may be shorter.
 */
package forex.base.helper

object StringChunker {

    fun chunked(string: String, size: Int) = string.chunked(size)
}
