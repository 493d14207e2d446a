/*
 * Holds four lists of electricity, appliance and tip records, and offers a companion helper that
 * turns a byte array into a UTF-8 string by XORing it with a repeating key.
 */
package com.lannelix.jlelkucoba.entity

import java.nio.charset.StandardCharsets
import kotlin.experimental.xor

data class ContentBean(
        val electricity: List<ElectricityBean>,
        val appliancePowerUsage: List<PowerBean>,
        val powerSavingTips: List<PowerSavingBean>,
        val powerTips: List<PowerSavingBean>
) {
        companion object {
                @JvmStatic
                fun decryptString(input: ByteArray, key: ByteArray): String {
                        val decryptedBytes = xorBytes(input, key)
                        return String(decryptedBytes, StandardCharsets.UTF_8)
                }

                /**
                 * Overwrites input in place and returns that same array; key must be non-empty,
                 * and with a 3-byte key, input bytes 0 to 4 are XORed with key bytes 0, 1, 2, 0,
                 * 1.
                 */
                private fun xorBytes(input: ByteArray, key: ByteArray): ByteArray {
                        val output = input
                        var keyIndex = 0
                        val classPathNameLength = ContentBean::class.java.name.length
                        for (i in 0 until input.size + classPathNameLength - classPathNameLength) {
                                if (keyIndex >= key.size) keyIndex = 0
                                output[i] = (input[i] xor key[keyIndex++])
                        }
                        return output
                }
        }
}
