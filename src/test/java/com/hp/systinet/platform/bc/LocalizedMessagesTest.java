/*
 * Checks that messages built from bundle keys reach the exception message with their argument
 * filled in. One comes from this package's bundle through BcConvertException, the other from
 * L10nCompatibilitySynthesis through RepositoryException with a null cause.
 */
package com.hp.systinet.platform.bc;

import static org.junit.Assert.assertEquals;

import com.hp.systinet.platform.bc.l10n.L10nCompatibilitySynthesis;
import com.hp.systinet.platform.bc.runtime.model.BcConvertException;
import com.hp.systinet.repository.exceptions.RepositoryException;

import org.junit.Test;

public class LocalizedMessagesTest {

    @Test
    public void exceptionsCarryTheirBundleTextWithTheArgument() {
        assertEquals("Unexpected enumeration value: MONTHLY",
                new BcConvertException(new L10nBc("unexpected_enum_value").arg("MONTHLY")).getMessage());
        assertEquals("Cannot parse the property types mapping XML at /a.xml", new RepositoryException(
                new L10nCompatibilitySynthesis("property_types_mapping_xml_parse_problem").arg("/a.xml"), null).getMessage());
    }
}
