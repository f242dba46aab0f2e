package app.shape

import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize

/** Material's corner sizes under the names MultiTypeHandler uses. */
typealias CornerValue = CornerSize
typealias AbsoluteCornerValue = AbsoluteCornerSize
typealias ClampedCornerValue = ClampedCornerSize
