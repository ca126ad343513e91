// Stand-in for the callback androidx.activity's edge-to-edge watcher view runs on a configuration change.
package unnamed;

public interface ConfigChangeCallback {
    void run();
}
