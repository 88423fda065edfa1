// Stands in for AdMob's mediation adapter creator.
package com.google.android.gms.internal.ads

class ry
