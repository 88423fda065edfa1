// Stands in for UMP's FormError (error code, message).
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
