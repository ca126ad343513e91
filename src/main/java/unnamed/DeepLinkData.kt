package unnamed

/** A link from a notification: the push kind and the member it came from, whose chat it opens. */
data class DeepLinkData(@JvmField val kind: String, @JvmField val from: String) : Host
