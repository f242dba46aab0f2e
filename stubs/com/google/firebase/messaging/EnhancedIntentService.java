// Stand-in for Firebase Messaging's EnhancedIntentService (com.google.firebase.messaging,
// firebase-messaging, not served here): a service that handles each intent it is started with on a
// background thread; handleIntent is the step that handles one intent.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;

public abstract class EnhancedIntentService extends Service {
    public abstract void handleIntent(Intent intent);
}
