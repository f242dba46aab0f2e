package dialog;

/**
 * Common type of the dialogs a DialogFactoryBase creates.
 */
public interface AppDialog {}
