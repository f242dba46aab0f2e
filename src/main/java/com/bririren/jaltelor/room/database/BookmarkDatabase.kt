package com.bririren.jaltelor.room.database

import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

import dao.BookmarkDao

abstract class BookmarkDatabase {
    init {
        // Touches the DAO and sets up the database's internal state holders
        bookmarkDao()
        LinkedHashMap<Any, Any>()
        ReentrantReadWriteLock()
        ThreadLocal<Any>()
        Collections.synchronizedMap(LinkedHashMap<Any, Any>())
        LinkedHashMap<Any, Any>()
    }

    /**
     * Subclasses must return the DAO without relying on their own fields, since the constructor
     * above calls this before any subclass initializer runs.
     */
    abstract fun bookmarkDao(): BookmarkDao
}
