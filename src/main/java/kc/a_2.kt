package kc

import popup.PopupListAdapter

/** The one item delegate of a PopupListAdapter: a is the adapter, which lays out and binds items. */
class a_2(@JvmField val a: PopupListAdapter)
