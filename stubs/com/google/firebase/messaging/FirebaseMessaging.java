// Stands in for Firebase Messaging (plain): only its context.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    public final Context context;

    public FirebaseMessaging(Context context) {
        this.context = context;
    }
}
