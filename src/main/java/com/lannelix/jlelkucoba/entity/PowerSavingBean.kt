/*
 * Holds a titled piece of power-saving text whose content can be replaced after construction.
 * Equality and hashing compare title and content, and toString joins XOR-decoded text pieces with
 * the two values.
 */
package com.lannelix.jlelkucoba.entity

import java.nio.charset.StandardCharsets

data class PowerSavingBean(
    val title: String,
    var content: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PowerSavingBean) return false
        if (title != other.title) return false
        if (content != other.content) return false
        return true
    }
    /**
     * Content is mutable and part of the hash. Changing it after using the bean in a HashSet or as
     * a HashMap key leaves it stored under the old hash, so lookups can miss it.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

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
            val classNameLength = PowerSavingBean::class.java.name.length

            while (index < dataLength + classNameLength - classNameLength) {
                if (sharedXor >= xorLength) {
                    sharedXor = 0
                }
                // Each byte is widened to Int for the XOR and narrowed back, so negative byte
                // values round-trip unchanged.
                dataXor[index] = (dataXor[index].toInt() xor xor[sharedXor].toInt()).toByte()
                index++
                sharedXor++
            }
        }
    }

    override fun toString(): String = decodeXorString(byteArrayOf(),
        byteArrayOf()) + "$title" +
            decodeXorString(byteArrayOf(),
                byteArrayOf()) + "$content)"
}
