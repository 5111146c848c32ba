/*
 * Holds one AES key and uses it for every encrypt and decrypt call. getInstance returns the cached
 * instance; otherwise it loads the Base64 key from private preferences, or generates a 256-bit key
 * and stores it, then caches the result. Output is the Base64 of the 12-byte IV followed by the
 * GCM cipher text and its 16-byte tag. Decryption splits the bytes at the same offset.
 */
package com.nortalia.module.base.utils

import android.content.Context
import android.util.Base64
import com.nortalia.module.base.BaseApplication
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts and decrypts stored text with AES-GCM. The key is made once per installation and kept
 * in the app's private preferences; each value carries its own random IV in front of the cipher
 * text, all Base64.
 */
class KeyGeneration private constructor(private val key: SecretKey?) {

    fun encryptString(value: String?): String? {
        if (value == null || key == null) return null
        // A fresh random IV on each call keeps one IV from being used twice under the same key in
        // GCM. It also makes equal inputs encrypt to different text.
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
        // Example: "abc" gives 12 + 3 + 16 = 31 bytes, which is 44 Base64 characters.
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /**
     * Null for null, or for text that this key did not encrypt.
     */
    fun decryptString(value: String?): String? {
        if (value == null || key == null) return null
        return try {
            val bytes = Base64.decode(value, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // The first 12 bytes are the IV; the remaining bytes are the cipher text plus the tag.
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
            String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_SIZE = 12
        private const val TAG_BITS = 128
        private const val PREF_NAME = "key_generation"
        private const val KEY_NAME = "login_key"
        private var mInstance: KeyGeneration? = null

        /**
         * Before the application is known there is no key, and both directions give null.
         */
        @JvmStatic
        fun getInstance(): KeyGeneration {
            mInstance?.let { return it }
            // This key-less instance is not cached, so a call made once the application exists
            // still loads the real key.
            val context = BaseApplication.mApplication ?: return KeyGeneration(null)
            val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val stored = prefs.getString(KEY_NAME, null)
            val key: SecretKey = if (stored != null) {
                SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
            } else {
                KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also {
                    // apply() writes the key in the background; the instance built below already
                    // holds the key.
                    prefs.edit().putString(KEY_NAME, Base64.encodeToString(it.encoded, Base64.NO_WRAP)).apply()
                }
            }
            return KeyGeneration(key).also { mInstance = it }
        }
    }
}
