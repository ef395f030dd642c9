package guru.core.analytics.utils

object SystemProperties {
    /**
     * Reads an Android system property through the platform's hidden android.os.SystemProperties;
     * null when it cannot be read.
     */
    fun get(key: String): String? = runCatching {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String?
    }.getOrNull()
}
