/*
 * Picks the dialog implementation from AddItem.sdkLevel: a known level below 34 yields
 * LegacyDialog, and null or 34 and above yield ModernDialog.
 */
package ui.dialogs;

import dialog.AppDialog;
import dialog.LegacyDialog;
import dialogbase.DialogFactoryBase;
import moderndialog.ModernDialog;

public class DialogFactory extends DialogFactoryBase {

  @Override
  public final AppDialog createDialog() {
    Integer integer = AddItem.sdkLevel;
    if (integer != null && integer < 34) {
      return new LegacyDialog();
    }

    return new ModernDialog();
  }
}
