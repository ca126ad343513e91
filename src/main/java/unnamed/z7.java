package unnamed;

/** Click handlers on a launcher; 8: open the file picker on the chat's supported types. */
public final class z7 implements hn0 {
    public final Object a;
    public final byte tag;

    public z7(Object a, byte tag) {
        this.a = a;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 8:
                ((ResultLauncher) a).launch(ChatUi.supportedMimeTypes);
                break;
            default:
                break;
        }
        return UnitResult.VALUE;
    }
}
