package codec

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/** A component factory that always hands out the value it was made with. */
class ValueProvider(private val value: Any, @JvmField val kind: Int) : ComponentFactory {
    /**
     * The container is never read; every lookup gets the same instance.
     */
    override fun create(container: ComponentContainer): Any = value
}
