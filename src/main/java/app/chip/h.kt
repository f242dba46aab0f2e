package app.chip

import com.devbrackets.android.exomedia.listener.OnPreparedListener

/** ExoMedia's OnPreparedListener under its R8 name: A runs once the media is prepared. */
interface h : OnPreparedListener {
    fun A()

    override fun onPrepared() = A()
}
