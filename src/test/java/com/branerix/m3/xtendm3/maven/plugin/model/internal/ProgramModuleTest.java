/*
 * Checks ProgramModule, a program name plus three string-keyed maps of triggers, MI transactions
 * and batches, made by a builder. Each map can be filled singly or whole and cleared; build gives
 * read-only maps in insertion order, detached from the builder. Equality and hash must turn on all
 * four fields, and toString shows both the model and its builder.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ProgramModuleTest {
    private static final Trigger TRIGGER = Trigger.builder().name("T").build();
    private static final ExtMITransaction TRANSACTION = new ExtMITransaction();
    private static final Batch BATCH = new Batch();

    @Test
    void assemblesAProgramModule() {
        // A LinkedHashMap, so that t2 comes before t3 when the map is added.
        Map<String, Trigger> triggers = new LinkedHashMap<>();
        triggers.put("t2", TRIGGER);
        triggers.put("t3", TRIGGER);
        // Trace: triggers t1, then t2 and t3 in map order; x1 is cleared, leaving x2 from the
        // whole map; b1 is cleared, so batches builds to an empty map.
        ProgramModule module = ProgramModule.builder().program("P").trigger("t1", TRIGGER).triggers(triggers)
                .transaction("x1", TRANSACTION).clearTransactions()
                .transactions(Collections.singletonMap("x2", TRANSACTION)).batch("b1", BATCH).clearBatches().build();
        assertEquals("P", module.getProgram());
        // Comparing key lists checks order, which Map equality ignores.
        assertEquals(Arrays.asList("t1", "t2", "t3"), Arrays.asList(module.getTriggers().keySet().toArray()));
        assertEquals(Collections.singletonMap("x2", TRANSACTION), module.getTransactions());
        assertEquals(Collections.emptyMap(), module.getBatches());
    }

    @Test
    void buildGivesReadOnlyMapsThatKeepFirstPlaceAndLastValue() {
        Trigger last = Trigger.builder().name("last").build();
        // Trigger key a is put twice, so it stays first but holds the last trigger.
        ProgramModule.ProgramModuleBuilder builder = ProgramModule.builder().batch("b", BATCH)
                .trigger("a", TRIGGER).trigger("b", TRIGGER).trigger("a", last);
        ProgramModule built = builder.build();
        // These later builder calls must not change built: it keeps no c and still has batch b.
        builder.trigger("c", TRIGGER).clearBatches();

        assertEquals(Arrays.asList("a", "b"), Arrays.asList(built.getTriggers().keySet().toArray()));
        assertSame(last, built.getTriggers().get("a"));
        assertEquals(Collections.singletonMap("b", BATCH), built.getBatches());
        ModelChecks.assertReadOnly(built.getTransactions(), built.getBatches(), built.getTriggers());
        // A null whole map throws at once, naming the field in the message.
        NullPointerException refused = assertThrows(NullPointerException.class, () -> builder.triggers(null));
        assertEquals("triggers cannot be null", refused.getMessage());
    }

    @Test
    void comparesHashesAndPrints() {
        ModelChecks.assertEveryFieldCounts(
                () -> ProgramModule.builder().program("P").trigger("t", TRIGGER).transaction("x", TRANSACTION)
                        .batch("b", BATCH).build(),
                m -> m.setProgram(null), m -> m.setTriggers(null), m -> m.setTransactions(null),
                m -> m.setBatches(null));
        // Objects with all-null fields are equal, so equals copes with null fields.
        assertEquals(new ProgramModule(null, null, null, null), new ProgramModule(null, null, null, null));
        ProgramModule plain = ProgramModule.builder().build();
        ModelChecks.assertRefusedBothWays(plain,
                new ProgramModule(null, plain.getTriggers(), plain.getTransactions(), plain.getBatches()) {
                    @Override
                    protected boolean canEqual(Object other) {
                        return other != null && other.getClass() == getClass();
                    }

                    @Override
                    public boolean equals(Object o) {
                        return canEqual(o) && super.equals(o);
                    }
                });
        assertEquals("ProgramModule(program=P, triggers={}, transactions={}, batches={})",
                ProgramModule.builder().program("P").build().toString());
        // triggers(emptyMap) still creates the builder's key and value lists, so they print as
        // empty lists while untouched maps print null.
        assertEquals("ProgramModule.ProgramModuleBuilder(program=P, triggers$key=[], triggers$value=[], "
                + "transactions$key=null, transactions$value=null, batches$key=null, batches$value=null)",
                ProgramModule.builder().program("P").triggers(Collections.emptyMap()).toString());
    }
}
