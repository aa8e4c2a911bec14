/*
 * Checks Extension, three string-keyed maps (program modules, utilities, sources) made by a
 * builder. The builder adds entries singly or as a whole map and can clear each map; build yields
 * read-only maps in insertion order that later builder calls no longer reach. Setters store the
 * given map itself, and equality, hash and toString cover all three maps.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ExtensionTest {
    private static final ProgramModule MODULE = ProgramModule.builder().program("P").build();
    private static final Utility UTILITY = Utility.builder().name("U").build();
    private static final Source SOURCE = new Source();

    @Test
    void assemblesAnExtension() {
        // A LinkedHashMap fixes u2 before u3, which the key order checked below relies on.
        Map<String, Utility> utilities = new LinkedHashMap<>();
        utilities.put("u2", UTILITY);
        utilities.put("u3", UTILITY);
        // Trace: p1 is cleared, leaving p2 from the whole map; u1 comes first, then u2 and u3 in
        // map order; s1 is cleared, so sources builds to an empty map, not null.
        Extension extension = Extension.builder().programModule("p1", MODULE).clearProgramModules()
                .programModules(Collections.singletonMap("p2", MODULE)).utility("u1", UTILITY).utilities(utilities)
                .source("s1", SOURCE).clearSources().build();
        assertEquals(Collections.singletonMap("p2", MODULE), extension.getProgramModules());
        assertEquals(Arrays.asList("u1", "u2", "u3"), Arrays.asList(extension.getUtilities().keySet().toArray()));
        assertEquals(Collections.emptyMap(), extension.getSources());
    }

    @Test
    void buildGivesReadOnlyMapsThatKeepFirstPlaceAndLastValue() {
        Utility last = Utility.builder().name("last").build();
        // Key a is given twice: it keeps its first place, before b, but holds the last value.
        Extension.ExtensionBuilder builder = Extension.builder().source("s", SOURCE).utility("a", UTILITY)
                .utility("b", UTILITY).utility("a", last);
        Extension built = builder.build();
        // Builder changes after build must not reach built, as the asserts that follow check.
        builder.utility("c", UTILITY).clearSources();

        assertEquals(Arrays.asList("a", "b"), Arrays.asList(built.getUtilities().keySet().toArray()));
        assertSame(last, built.getUtilities().get("a"));
        assertEquals(Collections.singletonMap("s", SOURCE), built.getSources());
        ModelChecks.assertReadOnly(built.getProgramModules(), built.getSources(), built.getUtilities());
        // A null whole map is refused at once, with a message naming the field.
        NullPointerException refused = assertThrows(NullPointerException.class, () -> builder.programModules(null));
        assertEquals("programModules cannot be null", refused.getMessage());
    }

    @Test
    void editsABuiltModelThroughItsSetters() {
        Extension extension = Extension.builder().build();
        Map<String, Source> sources = new HashMap<>();
        // The setter keeps the caller's map, so an entry added afterwards shows through.
        extension.setSources(sources);
        sources.put("s", SOURCE);

        assertSame(sources, extension.getSources());
        ModelChecks.assertReadOnly(extension.getUtilities());
    }

    @Test
    void comparesHashesAndPrints() {
        ModelChecks.assertEveryFieldCounts(
                () -> Extension.builder().programModule("p", MODULE).utility("u", UTILITY).source("s", SOURCE).build(),
                e -> e.setProgramModules(null), e -> e.setUtilities(null), e -> e.setSources(null));
        assertEquals(new Extension(null, null, null), new Extension(null, null, null));
        Extension plain = Extension.builder().build();
        // The refusing copy shares plain's maps, so only its class and narrowed canEqual differ;
        // plain.equals(refusing) must still be false, so equals cannot rest on field values alone.
        ModelChecks.assertRefusedBothWays(plain,
                new Extension(plain.getProgramModules(), plain.getUtilities(), plain.getSources()) {
                    @Override
                    protected boolean canEqual(Object other) {
                        return other != null && other.getClass() == getClass();
                    }

                    @Override
                    public boolean equals(Object o) {
                        return canEqual(o) && super.equals(o);
                    }
                });
        assertEquals("Extension(programModules={}, utilities={u=Utility(name=U, sourceUuid=null)}, sources={})",
                Extension.builder().utility("u", UTILITY).build().toString());
        // The builder keeps keys and values in parallel lists made on first use: cleared utilities
        // print as empty lists, untouched maps as null.
        assertEquals("Extension.ExtensionBuilder(programModules$key=null, programModules$value=null, utilities$key=[], "
                + "utilities$value=[], sources$key=null, sources$value=null)",
                Extension.builder().utility("u", UTILITY).clearUtilities().toString());
    }
}
