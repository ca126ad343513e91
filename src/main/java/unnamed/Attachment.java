package unnamed;

/**
 * A file picked for the chat: its name, type and size as the document provider reports them, and
 * its bytes, read only when the file is within the send limit.
 */
public final class Attachment {
    /** The largest file the server takes (10 MB). */
    public static final long MAX_SIZE = 10L * 1024 * 1024;

    public final String name;
    public final String mimeType;
    public final long size;
    public final byte[] bytes;

    public Attachment(String name, String mimeType, long size, byte[] bytes) {
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.bytes = bytes;
    }
}
