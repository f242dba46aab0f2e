package androidx.core.view

/**
 * An interface MultiTypeHandler implements; nothing calls any of its members.
 */
interface g
