// Stand-in for Firebase's Event (com.google.firebase.events.Event, firebase-components): an event
// published to the app's component listeners. Nothing here reads its type or payload, so the
// stand-in has no members.
package com.google.firebase.events;

public class Event<T> {
}
