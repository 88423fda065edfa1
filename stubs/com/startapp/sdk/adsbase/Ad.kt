// Stands in for StartApp's Ad.
package com.startapp.sdk.adsbase

interface Ad
