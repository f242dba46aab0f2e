package app.worker;

import android.database.Cursor;

/**
 * Mutable box for one Cursor reference, null until assigned.
 */
public final class CursorHolder {

   public Cursor cursor;

}
