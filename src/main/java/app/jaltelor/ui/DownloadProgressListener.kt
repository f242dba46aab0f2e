package app.jaltelor.ui

import com.bririren.jaltelor.MainActivity
import com.bririren.jaltelor.bean.EffectInfo
import com.danikula.videocache.CacheListener
import java.io.File

class DownloadProgressListener(val activity: MainActivity, val info: EffectInfo): CacheListener {
  override fun onCacheAvailable(cacheFile: File, url: String, percentDone: Int) {
    // Only completion matters here. The item's loading flag is cleared and its row redrawn.
    if(percentDone >= 100) {
      info.isLoading = false
      val list = activity.mediaEffectAdapter
      // The item is looked up in mediaEffectAdapter only, so a text effect would not be found there.
      val position = list.getItemPosition(info)
      list.notifyItemRangeChanged(position, 1)
      list.data.size
    }
  }
}
