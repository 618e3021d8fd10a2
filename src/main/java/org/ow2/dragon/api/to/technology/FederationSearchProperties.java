/*
 * Names the federation search properties "name" and "pattern". fromString resolves a property
 * string through a map built once from values() and gives null for anything else, including case
 * variants such as "Name".
 */
package org.ow2.dragon.api.to.technology;

import java.util.HashMap;
import java.util.Map;

public enum FederationSearchProperties {


    NAME("name"), PATTERN("pattern");

    private final String property;
    private static final Map<String, FederationSearchProperties> stringToEnum = new HashMap<String, FederationSearchProperties>();
    static {
        for (FederationSearchProperties type : values()) {
            stringToEnum.put(type.toString(), type);
        }
    }

    private FederationSearchProperties(String type) {
        property = type;
    }

    @Override
    public String toString() {
        return property;
    }

    public static FederationSearchProperties fromString(String property) {
        return stringToEnum.get(property);
    }
}
