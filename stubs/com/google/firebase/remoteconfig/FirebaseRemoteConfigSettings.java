// Stand-in for Firebase's FirebaseRemoteConfigSettings (com.google.firebase:firebase-config): the
// remote config settings the app sets (the minimum time between two fetches).
package com.google.firebase.remoteconfig;

/**
 * Holds only the minimum fetch interval, which defaults to 43200 s; Firebase's settings also carry
 * a fetch timeout, which this stub lacks.
 */
public class FirebaseRemoteConfigSettings {
    /** Firebase's default: 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long minimumFetchIntervalInSeconds = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            if (duration < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                        + duration + " is an invalid argument");
            }
            this.minimumFetchIntervalInSeconds = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
