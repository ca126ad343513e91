package unnamed;

/** Click handlers on one state; 3: drop the picked attachment, 4: show or hide the emoji grid. */
public final class q9 implements hn0 {
    public final dj1 a;
    public final byte tag;

    public q9(dj1 a, byte tag) {
        this.a = a;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 3:
                a.setValue(null);
                break;
            case 4:
                a.setValue(!(Boolean) a.getValue());
                break;
            default:
                break;
        }
        return UnitResult.VALUE;
    }
}
