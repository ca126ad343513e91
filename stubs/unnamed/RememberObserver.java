// Part of the Compose stand-in (see Composer): a remembered value told when a pass keeps it and
// when its slot is dropped (Compose's RememberObserver).
package unnamed;

interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
