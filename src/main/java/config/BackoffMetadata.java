package config;

import java.util.Date;

/** When the realtime connection may be tried again after failures. */
public final class BackoffMetadata {
    public final Date backoffEndTime;

    public BackoffMetadata(Date backoffEndTime) {
        // The Date is kept without a copy. Changing the caller's Date later changes this backoff
        // too.
        this.backoffEndTime = backoffEndTime;
    }
}
