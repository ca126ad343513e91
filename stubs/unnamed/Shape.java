// Stand-in for Compose's Shape (the files call it ShapeSpec; j82, i82 and rx0.v make them).
package unnamed;

public interface Shape {
}
