package androidx.lifecycle

class w_2 {
    lateinit var a: n_2
    lateinit var b: t_2

    fun a(lifecycleOwner: v_2, event: m_2) {
        val newState: n_2 = event.a()
        // While b is notified, a holds the lower of the old and new states. Afterwards it becomes
        // newState.
        a = if (newState < a) newState else a
        b.d(lifecycleOwner, event)
        a = newState
    }
}
