// Stand-in for EasyWSDL's parsed WSDL description: a type only, with no members, since nothing
// here calls any.
package org.ow2.easywsdl.wsdl.api;

/**
 * Declares no members, unlike EasyWSDL's interface, which exposes the parsed document.
 */
public interface Description {
}
