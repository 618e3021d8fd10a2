/*
 * Maps the single search property name "name" to an enum constant and back: toString returns the
 * property string, and fromString looks that string up in a static map filled from values(),
 * giving null for anything unknown.
 */
package org.ow2.dragon.api.to.technology;

import java.util.HashMap;
import java.util.Map;

public enum ExecEnvManagerSearchProperties {

    NAME("name");

    private final String property;
    private static final Map<String, ExecEnvManagerSearchProperties> stringToEnum = new HashMap<String, ExecEnvManagerSearchProperties>();
    static {
        for (ExecEnvManagerSearchProperties type : values()) {
            stringToEnum.put(type.toString(), type);
        }
    }

    private ExecEnvManagerSearchProperties(String type) {
        property = type;
    }

    @Override
    public String toString() {
        return property;
    }

    public static ExecEnvManagerSearchProperties fromString(String property) {
        return stringToEnum.get(property);
    }
}
