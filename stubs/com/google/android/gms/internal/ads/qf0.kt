// Stands in for an AdMob internal that an ad registry can be built from.
package com.google.android.gms.internal.ads

class qf0
