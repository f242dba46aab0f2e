package dao

import androidx.room.Dao

/**
 * Data access object of com.bririren.jaltelor.room.database.BookmarkDatabase. Nothing queries
 * bookmarks yet, so it declares no queries.
 */
@Dao
interface BookmarkDao
