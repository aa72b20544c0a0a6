package app.launcher

import android.util.Base64
import dralalio.launcher.util.exception.DecException
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONObject

/**
 * Reads the saved account data: [text] is Base64 of a 12-byte IV and the AES-GCM ciphertext (under
 * [key]) of the account as JSON. A failing step throws a [DecException].
 */
fun decryptUserData(text: String, key: SecretKey): UserData {
    val json = try {
        val bytes = Base64.decode(text.trim(), Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12))
        JSONObject(String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8))
    } catch (e: Exception) {
        throw DecException("Failed to decrypt Niagarald user data", e)
    }
    return try {
        UserData(
            UUID.fromString(json.getString("id")),
            json.optString("accountName").takeIf { json.has("accountName") },
            json.optString("email").takeIf { json.has("email") },
            json.optJSONObject("entitlement")?.let { UserData.Entitlement(it.optBoolean("active"), it.optBoolean("signInAgain")) },
            json.optJSONObject("linkStatus")?.let { UserData.LinkStatus(it.optBoolean("linked")) },
            json.optJSONObject("emailVerification")?.let { UserData.EmailVerification(it.optBoolean("pending")) },
            json.optJSONObject("onboardingEvent")?.let { OnboardingEvent(it.optBoolean("available"), it.optBoolean("completed")) },
            json.optString("token").takeIf { json.has("token") },
        )
    } catch (e: Exception) {
        throw DecException("Malformed Niagarald user data", e)
    }
}

/** Writes the account data as [decryptUserData] reads it: Base64 of a random 12-byte IV and the AES-GCM ciphertext of [json]. */
fun encryptUserData(json: String, key: SecretKey): String {
    val iv = ByteArray(12).also { java.security.SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
    return Base64.encodeToString(iv + cipher.doFinal(json.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
}
