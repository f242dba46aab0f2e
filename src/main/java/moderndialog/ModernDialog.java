package moderndialog;

import dialog.AppDialog;

/**
 * Dialog used from SDK 34 on.
 */
public final class ModernDialog implements AppDialog {}
