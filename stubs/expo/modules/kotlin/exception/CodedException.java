/*
 * Only forwards message and cause; the library's CodedException also carries an error code.
 */
package expo.modules.kotlin.exception;

/**
 * Stand-in for the outside library's CodedException, which no registry serves as a jar: only the
 * constructor that this project calls.
 */
public class CodedException extends Exception {
    public CodedException(String message, Throwable cause) {
        super(message, cause);
    }
}
