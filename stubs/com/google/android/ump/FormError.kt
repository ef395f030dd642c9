// Stand-in for the error of Google's User Messaging Platform (com.google.android.ump.FormError).
package com.google.android.ump

class FormError(val errorCode: Int, val message: String) {
  companion object {
    const val INTERNAL_ERROR = 1
    const val INVALID_OPERATION = 3
  }
}
