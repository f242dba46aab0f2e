package support

/**
 * What the font list's click reads: the font dialog's companion, which builds and shows the
 * dialog.
 */
interface LedScrollerLog
