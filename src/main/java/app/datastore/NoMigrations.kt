/*
 * Supplies an empty migration list and ignores the context it is given.
 */
package app.datastore

import android.content.Context

val noMigrations: Function1<Context, List<Any>> = {
  emptyList()
}
