/*
 * Names the processor search properties "name" and "address". toString returns the property
 * string, and fromString turns it back into the constant through a static map, or returns null if
 * nothing matches.
 */
package org.ow2.dragon.api.to.technology;

import java.util.HashMap;
import java.util.Map;

public enum ProcessorSearchProperties {

    NAME("name"), ADDRESS("address");

    private final String property;
    private static final Map<String, ProcessorSearchProperties> stringToEnum = new HashMap<String, ProcessorSearchProperties>();
    static {
        for (ProcessorSearchProperties type : values()) {
            stringToEnum.put(type.toString(), type);
        }
    }

    private ProcessorSearchProperties(String type) {
        property = type;
    }

    @Override
    public String toString() {
        return property;
    }

    public static ProcessorSearchProperties fromString(String property) {
        // Lookup is an exact match; a null argument also yields null, since HashMap accepts a null
        // key and none is stored.
        return stringToEnum.get(property);
    }
}
