package l9

/**
 * kotlin's ReadOnlyProperty role: TypedWrapper's s is the delegate's getter. s is
 * declared there without override, so this interface declares no member.
 */
interface e_2
