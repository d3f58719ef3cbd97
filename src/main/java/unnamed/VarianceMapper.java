/*
 * Maps a VarianceProjection to Variance by ordinal: 0 to INV, 1 to IN, 2 to OUT; other ordinals
 * call Errors.fail.
 */
package unnamed;

public abstract class VarianceMapper {

    public static final Variance toVariance(VarianceProjection projection) {
        switch (projection.ordinal()) {
            case 0:
                return Variance.INV;
            case 1:
                return Variance.IN;
            case 2:
                return Variance.OUT;
            default:
                Errors.fail();
                return null;
        }
    }
}
