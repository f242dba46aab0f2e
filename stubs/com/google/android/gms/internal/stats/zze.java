// Stand-in for Google Play services stats' zze (com.google.android.gms.internal.stats, play-services-stats,
// not served here). The defaults class app.util.SharedHelpers implements it, and the one
// member it overrides that no other of its interfaces declares is the settings step, buildPolicy.
package com.google.android.gms.internal.stats;

import clock.Clock;
import org.json.JSONObject;
import retry.RetryPolicy;

public interface zze {
    RetryPolicy buildPolicy(Clock clock, JSONObject json);
}
