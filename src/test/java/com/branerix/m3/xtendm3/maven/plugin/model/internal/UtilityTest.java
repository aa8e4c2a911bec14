/*
 * Checks Utility, a name and a sourceUuid made by a builder: getters return what was set, both
 * fields count for equality and hash, and toString shows unset fields as null.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UtilityTest
{
    @Test
    void describesAUtility()
    {
        Utility utility = Utility.builder().name("Dates").sourceUuid("u-1").build();
        assertEquals("Dates", utility.getName());
        assertEquals("u-1", utility.getSourceUuid());
    }

    @Test
    void comparesHashesAndPrints()
    {
        // Nulling either field alone must break equality and change the hash.
        ModelChecks.assertEveryFieldCounts(() -> Utility.builder().name("Dates").sourceUuid("u-1").build(),
            u -> u.setName(null), u -> u.setSourceUuid(null));
        // Two empty builders give equal objects, both fields null.
        assertEquals(Utility.builder().build(), Utility.builder().build());
        // Both sides have null fields, so only the subclass's narrowed canEqual may tell them
        // apart.
        ModelChecks.assertRefusedBothWays(new Utility(null, null), new Utility(null, null)
        {
            @Override
            protected boolean canEqual(Object other)
            {
                return other != null && other.getClass() == getClass();
            }

            @Override
            public boolean equals(Object o)
            {
                return canEqual(o) && super.equals(o);
            }
        });
        assertEquals("Utility(name=Dates, sourceUuid=null)", Utility.builder().name("Dates").build().toString());
        assertEquals("Utility.UtilityBuilder(name=null, sourceUuid=u-1)", Utility.builder().sourceUuid("u-1").toString());
    }
}
