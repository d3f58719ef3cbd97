/*
 * Marker interface extending ListenerBase without adding any members.
 */
package unnamed;

public interface SurfaceListener extends ListenerBase {
}
