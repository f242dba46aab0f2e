// Stand-in for Google Play services stats' zze (com.google.android.gms.internal.stats, play-services-stats,
// not served here): the executor factory's second face; the code calls none of its members.
package com.google.android.gms.internal.stats;

public interface zze {
}
