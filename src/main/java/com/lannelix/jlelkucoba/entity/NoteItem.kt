/*
 * Models one note whose identity is its id. The defaults give each new note a random UUID and the
 * current millisecond time, while type and the mutable content carry its data. Equality and
 * hashing look only at id, and toString joins XOR-decoded text pieces with all four fields.
 */
package com.lannelix.jlelkucoba.entity

import java.nio.charset.StandardCharsets
import java.util.UUID

data class NoteItem(
    val id: String = UUID.randomUUID().toString(),
    val time: Long = System.currentTimeMillis(),
    val type: Int,
    var content: String
) {
    /**
     * Editing content never changes equality, so a note keeps its place in hash-based sets such as
     * the one in NoteItems.
     */
    override fun equals(other: Any?) = if (other is NoteItem) id == other.id else false

    // Notes are identified by id only, matching equals
    override fun hashCode(): Int = id.hashCode()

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
            val classNameLength = NoteItem::class.java.name.length

            // Runs once per data byte. The key index wraps to 0 at the key's end, so a 3-byte key
            // serves bytes 0-2, then 3-5 again.
            while (index < dataLength + classNameLength - classNameLength) {
                if (sharedXor >= xorLength) {
                    sharedXor = 0
                }
                dataXor[index] = (dataXor[index].toInt() xor xor[sharedXor].toInt()).toByte()
                index++
                sharedXor++
            }
        }
    }

    override fun toString(): String = decodeXorString(byteArrayOf(), byteArrayOf()) + "$id" +
            decodeXorString(byteArrayOf(), byteArrayOf()) + "$time" +
            decodeXorString(byteArrayOf(), byteArrayOf()) + "$type" +
            decodeXorString(byteArrayOf(), byteArrayOf()) + "$content)"
}
