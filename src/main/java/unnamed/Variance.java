/*
 * Three variance markers; VarianceProjection maps onto them by ordinal, so their order matters.
 */
package unnamed;

public enum Variance {
    INV,
    IN,
    OUT
}
