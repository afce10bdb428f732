/*
 * Filters a batch of purchases down to those whose signed JSON verifies against an embedded RSA
 * public key, then passes the survivors to the repository for acknowledgement. Pending purchases
 * are skipped. Any purchase whose data or signature fails a check is left out and the loop goes
 * on, except where a key or algorithm error is rethrown. One acknowledgePurchases call is made per
 * batch, after every purchase is checked.
 */
package app.billing

import android.text.TextUtils
import android.util.Base64

import com.android.billingclient.api.Purchase

import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

import l8.a_2

class ProcessPurchasesCoroutine(private val purchases: Set<Purchase>, private val repository: BillingRepository) {
    suspend operator fun invoke() {
        a_2.a.a("processPurchases called")
        // The set is sized to the batch. It ends empty when every purchase is pending or fails
        // verification, and the empty list is still passed on.
        val validSkus = HashSet<Purchase>(purchases.size)
        a_2.a.a("processPurchases newBatch content $purchases")

        for (purchase in purchases) {
            // A missing purchaseState reads as 1, which is not pending, so such a purchase goes on
            // to verification.
            if (purchase.c.optInt("purchaseState", 1) == 4) { // 4 is Pending
                a_2.a.a("Received a pending purchase of SKU: ${purchase.products}")
            } else {
                val signedData = purchase.originalJson
                val signature = purchase.signature
                // Stays false unless sig.verify returns true, so each failure path below simply
                // leaves the purchase out.
                var isValid = false

                // The purchase data is verified against the app's RSA public key
                if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArwOUh4c01QGCvi5tUiBoGN/wdevYNayHyXqf5jy62fp+a0J3V50g5NoQ1LcwBfnFq+FCyoB2wtBFWnn7bu7Uvu1XMVJkmYBK3PzeQ/D4gMPdWMf73UPlqlSQV71AZerOc2CqCqCoimMsyL6bZGl1mUa3vpkHhbH9IzSFSAhqLTR8G2+05nH5PKseEHpQBdJsihT7m3GvhWp/HdpWdAtpgAqZYTqtH9E1E0sQ0skN9X2QiA3BfHfaEZhwZ4CKwduhwgo3yfUjR1MROc5TYVNVP3vzDGmf7rzJuwSyL81/8v7naJYlUIglr2jrss7lnkis+nGAeGBWyf8Tm70x2AhZVwIDAQAB") && !TextUtils.isEmpty(signature)) {
                    // The key is decoded and parsed again for each non-pending purchase.
                    val key: PublicKey = try {
                        val decodedKey = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArwOUh4c01QGCvi5tUiBoGN/wdevYNayHyXqf5jy62fp+a0J3V50g5NoQ1LcwBfnFq+FCyoB2wtBFWnn7bu7Uvu1XMVJkmYBK3PzeQ/D4gMPdWMf73UPlqlSQV71AZerOc2CqCqCoimMsyL6bZGl1mUa3vpkHhbH9IzSFSAhqLTR8G2+05nH5PKseEHpQBdJsihT7m3GvhWp/HdpWdAtpgAqZYTqtH9E1E0sQ0skN9X2QiA3BfHfaEZhwZ4CKwduhwgo3yfUjR1MROc5TYVNVP3vzDGmf7rzJuwSyL81/8v7naJYlUIglr2jrss7lnkis+nGAeGBWyf8Tm70x2AhZVwIDAQAB", Base64.DEFAULT)
                        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decodedKey))
                    } catch (e: NoSuchAlgorithmException) {
                        throw RuntimeException(e)
                    } catch (e: InvalidKeySpecException) {
                        val msg = "Invalid key specification: $e"
                        a_2.a.e()
                        a_2.a.d(msg)
                        // Unlike signature errors, a bad key spec is rethrown as IOException. This
                        // ends the whole call before acknowledgePurchases runs, so no purchase in
                        // the batch is acknowledged.
                        throw IOException(msg)
                    }

                    val signatureBytes = try {
                        Base64.decode(signature, Base64.DEFAULT)
                    } catch (e: IllegalArgumentException) {
                        a_2.a.e()
                        a_2.a.d("Base64 decoding failed.")
                        // A malformed signature yields null, so the let block below is skipped and
                        // the purchase stays invalid.
                        null
                    }

                    signatureBytes?.let { sigBytes ->
                        try {
                            val sig = Signature.getInstance("SHA1withRSA").apply {
                                initVerify(key)
                                // The signature is verified over the UTF-8 bytes of the JSON
                                // string.
                                update(signedData.toByteArray())
                            }
                            isValid = sig.verify(sigBytes)
                            if (!isValid) {
                                a_2.a.e()
                                a_2.a.d("Signature verification failed...")
                            }
                        } catch (e: NoSuchAlgorithmException) {
                            throw RuntimeException(e)
                        } catch (e: InvalidKeyException) {
                            a_2.a.e()
                            a_2.a.d("Invalid key specification.")
                        } catch (e: SignatureException) {
                            a_2.a.e()
                            a_2.a.d("Signature exception.")
                        }
                    }
                } else {
                    a_2.a.e()
                    a_2.a.d("Purchase verification failed: missing data.")
                }

                if (isValid) {
                    validSkus.add(purchase)
                }
            }
        }

        repository.acknowledgePurchases(validSkus.toList())
    }
}
