/*
 * Holds one music entry as a display name plus two Int resource ids. It is Serializable, so
 * instances can go wherever Java serialization is used. Equality and hashing cover all three
 * fields, and toString joins text pieces from the companion's XOR decoder with the field values.
 */
package com.lannelix.jlelkucoba.entity

import java.io.Serializable
import java.nio.charset.StandardCharsets

data class MusicBean(val name: String, val thumbResId: Int, val musicResId: Int) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MusicBean) return false
        if (name != other.name) return false
        if (thumbResId != other.thumbResId) return false
        if (musicResId != other.musicResId) return false
        return true
    }

    /**
     * Combines the fields with the usual 31 multiplier, so two beans that are equal under equals
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + thumbResId
        result = 31 * result + musicResId
        return result
    }

    companion object {
        /**
         * Decodes by XOR-ing data in place with the key and reading the result as UTF-8, so the
         * caller's data array is changed.
         */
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
            val classNameLength = MusicBean::class.java.name.length

            // The class-name length cancels out, so the loop runs once per data byte. With a
            // 2-byte key and 5 data bytes, the key indices go 0,1,0,1,0.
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

    override fun toString(): String = decodeXorString(byteArrayOf(), byteArrayOf()) + "$name" +
            decodeXorString(byteArrayOf(), byteArrayOf()) + "$thumbResId" +
            decodeXorString(byteArrayOf(), byteArrayOf()) + "$musicResId)"
}
