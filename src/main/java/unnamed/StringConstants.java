package unnamed;

public abstract class StringConstants {
    public static final String DEFAULT_STRING = "";
}
