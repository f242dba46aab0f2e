package kc

import popup.PopupListAdapter

/** The one item delegate of a PopupListAdapter: adapter is the adapter, which lays out and binds items. */
class PopupItemDelegate(@JvmField val adapter: PopupListAdapter)
