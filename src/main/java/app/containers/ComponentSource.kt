package app.containers

/** Firebase's ComponentContainer: the stand-in of that name. */
typealias ComponentSource = com.google.firebase.components.ComponentContainer
