/*
 * Checks that each search-property enum's fromString maps the lower-camel property string to its
 * constant and returns null for anything else, including the constant's own upper-case name.
 */
package org.ow2.dragon.api.to.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SearchPropertiesTest {

    @Test
    public void fromStringMatchesPropertyStringsOnly() {
        assertEquals(ExecEnvSearchProperties.ENV_TYPE, ExecEnvSearchProperties.fromString("envType"));
        assertEquals(ExecEnvSearchProperties.HOST, ExecEnvSearchProperties.fromString("host"));
        // The constant's name is not accepted, because lookup goes by the property string only, so
        // "ENV_TYPE" gives null.
        assertNull(ExecEnvSearchProperties.fromString("ENV_TYPE"));
        assertEquals(ExecEnvManagerSearchProperties.NAME, ExecEnvManagerSearchProperties.fromString("name"));
        assertNull(ExecEnvManagerSearchProperties.fromString("NAME"));
        assertEquals(FederationSearchProperties.PATTERN, FederationSearchProperties.fromString("pattern"));
        assertNull(FederationSearchProperties.fromString("PATTERN"));
        assertEquals(ProcessorSearchProperties.ADDRESS, ProcessorSearchProperties.fromString("address"));
        assertNull(ProcessorSearchProperties.fromString("unknown"));
    }
}
