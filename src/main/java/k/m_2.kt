package k

/** appcompat's MenuBuilder. */
typealias m_2 = androidx.appcompat.view.menu.MenuBuilder
