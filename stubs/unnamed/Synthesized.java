// Stand-in for the marker annotation that kotlinx-serialization's generated serializers carry.
package unnamed;

/** Marker annotation of generated serializers. */
public @interface Synthesized {
}
