// Stands in for Android's "AndroidKeyStore" JCA provider, which Robolectric lacks: an in-memory KeyStore of secret
// keys and an AES KeyGenerator taking KeyGenParameterSpec. Ciphers come from the JDK. Call install() before the app.
package dev.lanlanex.r3p_marketing.stubs

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class AndroidKeyStoreProvider : Provider(NAME, "1.0", "in-memory AndroidKeyStore stand-in") {
    init {
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetEntry(alias: String, p: KeyStore.ProtectionParameter?) = keys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineSetEntry(alias: String, entry: KeyStore.Entry, p: KeyStore.ProtectionParameter?) {
            keys[alias] = (entry as? KeyStore.SecretKeyEntry ?: throw java.security.KeyStoreException("secret keys only")).secretKey
        }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as? SecretKey ?: throw java.security.KeyStoreException("secret keys only")
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * The date returned is the time of the call, not when the key was made, unlike Android's
         * keystore, which keeps each key's creation date.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases() = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    /** AES keys; with a KeyGenParameterSpec the key is stored under spec.keystoreAlias (size spec.keySize, else 256). */
    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = 256
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) { random?.let { this.random = it } }
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize; engineInit(random) }
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // read by reflection: the spec's class may come from another (Robolectric sandbox) class loader
            val p = params ?: throw java.security.InvalidAlgorithmParameterException("KeyGenParameterSpec required")
            try {
                alias = p.javaClass.getMethod("getKeystoreAlias").invoke(p) as String
                size = (p.javaClass.getMethod("getKeySize").invoke(p) as Int).takeIf { it > 0 } ?: 256
            } catch (e: ReflectiveOperationException) {
                throw java.security.InvalidAlgorithmParameterException("not a KeyGenParameterSpec: $p")
            }
            if (size !in setOf(128, 192, 256)) throw java.security.InvalidAlgorithmParameterException("AES key size $size")
            engineInit(random)
        }
        /**
         * Only the alias and key size are read from the spec; purposes, block modes and paddings
         * are not enforced, and getEncoded returns the key bytes, whereas Android keystore keys
         * refuse uses outside their spec and give null from getEncoded.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(size / 8).also { random.nextBytes(it) }, "AES").also { k -> alias?.let { keys[it] = k } }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        private val keys: MutableMap<String, SecretKey> = ConcurrentHashMap()

        /** Appends the provider (after the JDK's, so plain "AES" lookups are unchanged); replaces one from another class loader. */
        @JvmStatic fun install() = synchronized(Security::class.java) {
            val old = Security.getProvider(NAME)
            if (old?.javaClass != AndroidKeyStoreProvider::class.java) {
                if (old != null) Security.removeProvider(NAME)
                Security.addProvider(AndroidKeyStoreProvider())
            }
        }
    }
}
