package logging;

import java.util.HashSet;
import java.util.Set;

/** Warnings already logged, so each message is logged once. */
public final class WarningLog {
    /**
     * A plain HashSet, so threads sharing it must synchronize around it.
     */
    public static final Set<String> loggedWarnings = new HashSet<>();

    private WarningLog() {}
}
