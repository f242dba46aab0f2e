package dialogbase;

import dialog.AppDialog;

/**
 * Factory that picks which dialog implementation to create.
 */
public abstract class DialogFactoryBase {

  /**
   * Subclasses choose the implementation, such as LegacyDialog below SDK 34.
   */
  public abstract AppDialog createDialog();
}
