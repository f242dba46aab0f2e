package logging;

/** The logger the animation code reports through; warnings land in WarningLog. */
public final class LogHolder {
    /**
     * The single instance; the private constructor stops any other from being made.
     */
    public static final LogHolder instance = new LogHolder();

    private LogHolder() {}
}
