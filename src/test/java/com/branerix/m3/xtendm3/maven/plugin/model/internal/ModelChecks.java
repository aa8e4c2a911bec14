/*
 * Gathers assertions the model tests share: a field-by-field equality and hash check driven by a
 * factory and single-field edits, a two-way inequality check, and a check that maps refuse writes.
 * The private constructor leaves only the static methods.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Checks shared by the model tests.
 */
final class ModelChecks {
    private ModelChecks() {
    }

    /**
     * Two objects from make are equal with one hash, and each change of one field makes them unequal
     * from both sides, with another hash.
     */
    @SafeVarargs
    static <T> void assertEveryFieldCounts(Supplier<T> make, Consumer<T>... changes) {
        // make must give a fresh, equal object on every call.
        assertEquals(make.get(), make.get());
        assertEquals(make.get().hashCode(), make.get().hashCode());
        for (Consumer<T> change : changes) {
            // Each edit gets its own fresh object, so edits never add up.
            T changed = make.get();
            change.accept(changed);
            assertNotEquals(make.get(), changed);
            assertNotEquals(changed, make.get());
            // Stricter than the hashCode contract: a changed field must also move the hash.
            assertNotEquals(make.get().hashCode(), changed.hashCode());
        }
    }

    /**
     * A plain object and one whose subclass accepts only its own class are unequal from both sides.
     */
    static void assertRefusedBothWays(Object plain, Object refusing) {
        assertNotEquals(plain, refusing);
        assertNotEquals(refusing, plain);
    }

    @SafeVarargs
    static void assertReadOnly(Map<String, ?>... maps) {
        for (Map<String, ?> map : maps) {
            assertThrows(UnsupportedOperationException.class, () -> map.put("new", null));
        }
    }
}
