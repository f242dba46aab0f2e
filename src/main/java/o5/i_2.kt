package o5

/** Glide's SupportRequestManagerFragment. */
typealias i_2 = com.bumptech.glide.manager.SupportRequestManagerFragment
