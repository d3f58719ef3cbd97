package unnamed;

/**
 * How a view's appearance animates; kept by the appearance layer.
 */
public interface AnimationSpec {
}
