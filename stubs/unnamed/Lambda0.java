// Stand-in for kotlin's Function0 under the name ActionInvoker uses (the same type as hn0).
package unnamed;

public interface Lambda0 extends Callback0 {
}
