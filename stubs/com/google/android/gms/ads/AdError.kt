// Stands in for AdMob's AdError.
package com.google.android.gms.ads

class AdError
