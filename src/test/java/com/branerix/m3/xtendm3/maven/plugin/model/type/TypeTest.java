/*
 * Checks the enums of the model types: every ErrorCode's category follows from its name, and the
 * other enums hold exactly the named constants in the given order.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.type;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TypeTest {
    @Test
    void classifiesEveryErrorByItsNamePrefix() {
        Map<String, ErrorCategory> byPrefix = new HashMap<>();
        byPrefix.put("FILE", ErrorCategory.FILE_SYSTEM);
        byPrefix.put("METADATA", ErrorCategory.METADATA);
        byPrefix.put("CODE", ErrorCategory.EXTENSION_CODE);
        byPrefix.put("INTERNAL", ErrorCategory.INTERNAL);
        for (ErrorCode code : ErrorCode.values()) {
            // The prefix is the text before the first underscore, so CODE_FORBIDDEN_IMPORT gives
            // CODE and expects EXTENSION_CODE; a name without an underscore would make substring
            // throw.
            ErrorCategory expected = byPrefix.get(code.name().substring(0, code.name().indexOf('_')));
            // An unknown prefix fails, reporting the code's name.
            assertNotNull(expected, code.name());
            assertEquals(expected, code.getCategory(), code.name());
        }
    }

    @Test
    void namesTheModelsKindsByExactUpperCaseName() {
        // Arrays.toString keeps declaration order, so reordering constants fails too.
        assertEquals("[PRE, POST, FULL]", Arrays.toString(ExtensionAdvice.values()));
        assertEquals("[INTERACTIVE, MI, BATCH]", Arrays.toString(ProgramType.values()));
        assertEquals("[SINGLE, MULTI]", Arrays.toString(TransactionType.values()));
        assertEquals("[METHOD, TRANSACTION]", Arrays.toString(TriggerType.values()));
        assertEquals("[UNKNOWN]", Arrays.toString(APIVersion.values()));
        assertEquals(ProgramType.MI, ProgramType.valueOf("MI"));
        // valueOf matches case exactly.
        assertThrows(IllegalArgumentException.class, () -> ProgramType.valueOf("mi"));
    }
}
