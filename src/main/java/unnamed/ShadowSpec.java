/*
 * Plain mutable fields: dx and dy are primitives and always hold a value, while the boxed fields
 * use null for a value that was not given.
 */
package unnamed;

/**
 * One shadow for MaterialShapeUtils.setShadows, lengths in dp. Null colour, blur and spread take
 * defaults; a platform shadow is drawn inside the box.
 */
public final class ShadowSpec {
    public float dx;
    public float dy;
    public Integer color;
    public Float blurRadius;
    public Float spread;
    public Boolean usePlatformShadow;
}
