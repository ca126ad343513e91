// Stand-in for androidx.activity's edge-to-edge implementation for API 35, where the system draws
// apps edge to edge already; it sets the window up as API 30 does.
package unnamed;

public class EdgeToEdgeImpl35 extends EdgeToEdgeImpl30 {
}
