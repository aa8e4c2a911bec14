/*
 * Checks Trigger, ten fields of which utilities is a set of strings, made by a builder. The
 * builder gathers utilities singly or from a collection, drops repeats, keeps first-seen order and
 * builds a read-only set; every field counts for equality and hash, and toString shows both model
 * and builder.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.branerix.m3.xtendm3.maven.plugin.model.type.ExtensionAdvice;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class TriggerTest
{
    /**
     * A builder with every field set and the single utility u, shared by the tests.
     */
    private static Trigger.TriggerBuilder full()
    {
        return Trigger.builder().name("T").method("m").advice(ExtensionAdvice.PRE).active(true).modified(5L)
            .modifiedBy("me").sourceUuid("s-1").programName("P").utility("u").priority(3);
    }

    @Test
    void describesATrigger()
    {
        // clearUtilities drops u, leaving b and a; Set equality ignores order, so only content is
        // checked here.
        Trigger trigger = full().clearUtilities().utilities(Arrays.asList("b", "a")).build();
        assertEquals(new Trigger("T", "m", ExtensionAdvice.PRE, true, 5L, "me", "s-1", "P",
            new LinkedHashSet<>(Arrays.asList("b", "a")), 3), trigger);
    }

    @Test
    void buildGivesReadOnlyUtilitiesInFirstSeenOrderWithoutRepeats()
    {
        // Trace: b first, then a and b from the list; b is already present, so the set is b, a.
        Trigger.TriggerBuilder builder = Trigger.builder().utility("b").utilities(Arrays.asList("a", "b"));
        Trigger many = builder.build();
        // The builder is reused after build; a single null utility is kept as an element, unlike a
        // null collection.
        Set<String> one = builder.clearUtilities().utility(null).build().getUtilities();
        // No utilities builds to an empty set, not null.
        Set<String> none = Trigger.builder().build().getUtilities();

        assertEquals(Arrays.asList("b", "a"), Arrays.asList(many.getUtilities().toArray()));
        assertEquals(Collections.singleton(null), one);
        assertEquals(Collections.emptySet(), none);
        for (Set<String> set : Arrays.asList(many.getUtilities(), one, none))
        {
            // Every shape of built set, even empty, refuses writes.
            assertThrows(UnsupportedOperationException.class, () -> set.add("c"));
        }
        NullPointerException refused = assertThrows(NullPointerException.class, () -> builder.utilities(null));
        assertEquals("utilities cannot be null", refused.getMessage());
    }

    @Test
    void comparesHashesAndPrints()
    {
        // Each of the ten setters, nulled alone, must break equality and change the hash.
        ModelChecks.assertEveryFieldCounts(() -> full().build(), t -> t.setName(null), t -> t.setMethod(null),
            t -> t.setAdvice(null), t -> t.setActive(null), t -> t.setModified(null), t -> t.setModifiedBy(null),
            t -> t.setSourceUuid(null), t -> t.setProgramName(null), t -> t.setUtilities(null),
            t -> t.setPriority(null));
        assertEquals(new Trigger(null, null, null, null, null, null, null, null, null, null),
            new Trigger(null, null, null, null, null, null, null, null, null, null));
        // The refusing copy matches full() field for field, so only its narrowed canEqual may make
        // the two unequal.
        ModelChecks.assertRefusedBothWays(full().build(), new Trigger("T", "m", ExtensionAdvice.PRE, true, 5L, "me",
            "s-1", "P", Collections.singleton("u"), 3)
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
        assertEquals("Trigger(name=T, method=m, advice=PRE, active=true, modified=5, modifiedBy=me, sourceUuid=s-1, "
            + "programName=P, utilities=[u], priority=3)", full().build().toString());
        // The builder prints utilities as a list, which matches the model's set here because only
        // u was added.
        assertEquals("Trigger.TriggerBuilder(name=T, method=m, advice=PRE, active=true, modified=5, modifiedBy=me, "
            + "sourceUuid=s-1, programName=P, utilities=[u], priority=3)", full().toString());
    }
}
