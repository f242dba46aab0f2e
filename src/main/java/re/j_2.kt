package re

/** kotlin's CollectionsKt under its R8 name: B is listOf. */
object j_2 {
    @JvmStatic
    fun <T> B(vararg elements: T): List<T> = listOf(*elements)
}
