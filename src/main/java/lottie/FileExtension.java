package lottie;

/** Lottie's network FileExtension: the kind of a cached animation file and its file name suffix. */
public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    /**
     * Appended to a cache file name, and it includes the leading dot.
     */
    public final String suffix;

    FileExtension(String suffix) {
        this.suffix = suffix;
    }
}
