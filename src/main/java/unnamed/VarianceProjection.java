/*
 * Declared in the same order as Variance, because the mapping between the two goes by position.
 */
package unnamed;

/**
 * VarianceMapper maps these by ordinal: INVARIANT to Variance.INV, IN to IN, OUT to OUT.
 */
public enum VarianceProjection {
    INVARIANT,
    IN,
    OUT
}
