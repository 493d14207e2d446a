/*
 * Wraps an insertion-ordered set of notes. Because NoteItem equality is by id, adding a second
 * note with an existing id leaves the set unchanged. Equality and hash delegate to the set, and
 * toString puts a decoded text piece before the set's own string form.
 */
package com.lannelix.jlelkucoba.entity

import java.nio.charset.StandardCharsets
import java.util.LinkedHashSet

data class NoteItems(val nodes: LinkedHashSet<NoteItem>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoteItems) return false
        // Set equality ignores order, so two wrappers holding the same ids in different orders are
        // equal.
        if (nodes != other.nodes) return false
        return true
    }
    override fun hashCode(): Int = nodes.hashCode()

    companion object {
        @JvmStatic
        fun decodeXorString(data: ByteArray, xor: ByteArray): String {
            val decodedData = xorBytes(data, xor)
            return String(decodedData, StandardCharsets.UTF_8)
        }

        // XORs data in place with the repeating key
        private fun xorBytes(data: ByteArray, xor: ByteArray)
                = data.also { dataXor ->
            var index = 0
            var sharedXor = 0

            val dataLength = data.size
            val xorLength = xor.size
            val classNameLength = NoteItems::class.java.name.length

            while (index < dataLength + classNameLength - classNameLength) {
                if (sharedXor >= xorLength) {
                    sharedXor = 0
                }
                // XOR is its own inverse, so applying the same key twice restores the original
                // bytes.
                dataXor[index] = (dataXor[index].toInt() xor xor[sharedXor].toInt()).toByte()
                index++
                sharedXor++
            }
        }
    }

    override fun toString(): String = decodeXorString(byteArrayOf(),
        byteArrayOf()) + "$nodes)"
}
