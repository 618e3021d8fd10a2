package org.ow2.dragon.api.service.wsdl;

/**
 * Raised when a WSDL cannot be imported.
 */
public class WSDLServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Keeps the cause, so the underlying failure stays in the stack trace.
     */
    public WSDLServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
