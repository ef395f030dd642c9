package flutter.guru.guru_applovin_flutter

import com.google.android.ump.FormError

/** Turns consent results into values that the Flutter channel carries. */
object ConverterHolder {
    /** null when the form closed without error; else the error's code and message. */
    fun convertFormError(formError: FormError?): Map<String, Any>? =
        formError?.let { mapOf("errorCode" to it.errorCode, "message" to it.message) }
}
