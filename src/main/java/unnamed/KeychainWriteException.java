/*
 * Exception for a failed keychain write, carrying a cause; one constructor builds the message from
 * the key, keychain service and cause message, the other takes one ready-made.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

public final class KeychainWriteException extends CodedException {

    public KeychainWriteException(
            String message,
            String value,
            String service,
            Exception e
    ) {
        super(buildMessage(message, value, service), e);
    }

    public KeychainWriteException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    private static String buildMessage(String message, String value, String service) {
        // A null message is shown as "unknown" rather than "null" after "Caused by:".
        String str = message != null ? message : "unknown";
        return "An error occurred when writing to key: '" + value + "' under keychain: '" + service + "'. "
                + "Caused by: " + str;
    }
}
