package app.components

/** Firebase's ComponentFactory: the stand-in of that name. */
typealias ComponentCreator = com.google.firebase.components.ComponentFactory
