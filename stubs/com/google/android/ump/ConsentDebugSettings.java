// Stand-in for Google User Messaging Platform (com.google.android.ump:user-messaging-platform): consent is never required and no form is shown.
package com.google.android.ump;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** Debug options of a consent request; accepted and not used. */
public class ConsentDebugSettings {
    private final List<String> testDeviceHashedIds;

    private ConsentDebugSettings(List<String> testDeviceHashedIds) {
        this.testDeviceHashedIds = testDeviceHashedIds;
    }

    public static class Builder {
        private final List<String> testDeviceHashedIds = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            testDeviceHashedIds.add(hashedId);
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(List.copyOf(testDeviceHashedIds));
        }
    }
}
