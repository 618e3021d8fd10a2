/*
 * Carries a WSDL import's outcome as a parsed Description and a WSDLServiceException, both null
 * until set; each setter replaces only its own field, so either, both or neither may be present.
 */
package org.ow2.dragon.service.wsdl;

import org.ow2.dragon.api.service.wsdl.WSDLServiceException;
import org.ow2.easywsdl.wsdl.api.Description;

public class WSDLImportReport {
    
    private Description result;

    private WSDLServiceException error;

    public Description getResult() {
        return this.result;
    }

    public void setResult(Description result) {
        this.result = result;
    }

    public WSDLServiceException getError() {
        return this.error;
    }

    public void setError(WSDLServiceException error) {
        this.error = error;
    }
}
