/*
 * Lists the six properties an execution environment search can name, each holding its property
 * string. toString returns that string, and fromString maps it back through a static map,
 * returning null when no constant matches.
 */
package org.ow2.dragon.api.to.technology;

import java.util.HashMap;
import java.util.Map;

public enum ExecEnvSearchProperties {

    NAME("name"),
    ENV_TYPE("envType"),
    ADDRESS("address"),
    ROLE_IN_FEDERATION("roleInFederation"),
    FEDERATION("federation"),
    HOST("host");

    private final String property;
    /**
     * Declared before the static block so the map already exists when that block runs, since
     * static initializers run in textual order after the constants.
     */
    private static final Map<String, ExecEnvSearchProperties> stringToEnum = new HashMap<String, ExecEnvSearchProperties>();
    static {
        for (ExecEnvSearchProperties type : values()) {
            stringToEnum.put(type.toString(), type);
        }
    }

    private ExecEnvSearchProperties(String type) {
        property = type;
    }

    @Override
    public String toString() {
        return property;
    }

    public static ExecEnvSearchProperties fromString(String property) {
        return stringToEnum.get(property);
    }
}
