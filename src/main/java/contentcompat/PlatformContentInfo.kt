package contentcompat

/** ContentInfoCompat's wrapper of a platform ContentInfo: TypedWrapper's ContentInfo role (type 2). */
typealias PlatformContentInfo = app.adapter.TypedWrapper
