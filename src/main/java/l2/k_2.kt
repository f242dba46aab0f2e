package l2

/**
 * firebase-encoders' DataEncoder role: TypedWrapper's q encodes a value to JSON.
 * q is declared there without override, so this interface declares no member.
 */
interface k_2
