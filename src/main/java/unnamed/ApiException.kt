package unnamed

/**
 * A failed API call: the message to show, whether an upgrade would allow it, whether the profile
 * is locked until completed, and the server's errors per form field.
 */
class ApiException(
    message: String,
    @JvmField val upgrade: Boolean = false,
    @JvmField val locked: Boolean = false,
    @JvmField val fieldErrors: Map<*, *> = emptyMap<String, String>(),
) : Exception(message) {
    /** The form the client uses for a message with only the upgrade flag. */
    constructor(defaults: Int, message: String, upgrade: Boolean) : this(message, upgrade)
}
