package dialog;

/**
 * Dialog used below SDK 34.
 */
public final class LegacyDialog implements AppDialog {}
