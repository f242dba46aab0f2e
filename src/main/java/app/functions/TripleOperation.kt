package app.functions

/**
 * A function of three arguments, called through call(); the app/prefs MMKV references implement it
 * as (store, key, value or default) -> result.
 */
interface TripleOperation<in A, in B, in C, out R> {
    fun call(a: A, b: B, c: C): R
}
