/*
 * Holds the model of an extension as three String-keyed maps of ProgramModule, Utility and Source
 * values, created through the nested ExtensionBuilder. The builder appends each key and value to a
 * pair of parallel lists, and build() turns each pair into a map that rejects modification. The
 * built object keeps those map references as they are. Getters hand them out directly, and setters
 * can later replace them with any map, including null. equals, hashCode and toString all read the
 * fields through the getters, so the three maps are the whole identity of an Extension.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.internal;

import java.util.ArrayList;
import java.util.Map;

public class Extension {
    private Map<String, ProgramModule> programModules;
    private Map<String, Utility> utilities;
    private Map<String, Source> sources;

    /**
     * Package-private, so outside code gets instances only through builder(). The maps are stored
     * by reference, and whatever map is passed in is the one the getters later return.
     */
    Extension(Map<String, ProgramModule> programModules, Map<String, Utility> utilities, Map<String, Source> sources) {
        this.programModules = programModules;
        this.utilities = utilities;
        this.sources = sources;
    }

    public static ExtensionBuilder builder() {
        return new ExtensionBuilder();
    }

    /**
     * Returns the stored map itself. For a map that came from build(), a put or remove throws
     * UnsupportedOperationException instead of changing the model.
     */
    public Map<String, ProgramModule> getProgramModules() {
        return programModules;
    }

    public Map<String, Utility> getUtilities() {
        return utilities;
    }

    public Map<String, Source> getSources() {
        return sources;
    }

    /**
     * Accepts any map, including null or a mutable one, which drops the unmodifiable map that
     * build() produced; equals and hashCode treat null as a valid value.
     */
    public void setProgramModules(Map<String, ProgramModule> programModules) {
        this.programModules = programModules;
    }

    public void setUtilities(Map<String, Utility> utilities) {
        this.utilities = utilities;
    }

    public void setSources(Map<String, Source> sources) {
        this.sources = sources;
    }

    /**
     * Compares the three maps in turn with Map.equals, which ignores insertion order. Two
     * extensions holding the same entries added in different orders are therefore equal.
     */
    public @java.lang.Override boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Extension))
            return false;
        final Extension other = (Extension) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to refuse plain Extension instances.
        if (!other.canEqual(this))
            return false;
        final Object this$programModules = this.getProgramModules();
        final Object other$programModules = other.getProgramModules();
        if (this$programModules == null ? other$programModules != null
                : !this$programModules.equals(other$programModules))
            return false;
        final Object this$utilities = this.getUtilities();
        final Object other$utilities = other.getUtilities();
        if (this$utilities == null ? other$utilities != null : !this$utilities.equals(other$utilities))
            return false;
        final Object this$sources = this.getSources();
        final Object other$sources = other.getSources();
        if (this$sources == null ? other$sources != null : !this$sources.equals(other$sources))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof Extension;
    }

    /**
     * Folds the three maps into the result as result * 59 plus each hash, using 43 for a null map.
     * For an empty built Extension, every field is Collections.emptyMap() with hash 0, so the
     * result is 59 * 59 * 59 = 205379.
     */
    public @java.lang.Override int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $programModules = this.getProgramModules();
        result = result * PRIME + ($programModules == null ? 43 : $programModules.hashCode());
        final Object $utilities = this.getUtilities();
        result = result * PRIME + ($utilities == null ? 43 : $utilities.hashCode());
        final Object $sources = this.getSources();
        result = result * PRIME + ($sources == null ? 43 : $sources.hashCode());
        return result;
    }

    public @java.lang.Override String toString() {
        return "Extension(programModules=" + this.getProgramModules() + ", utilities=" + this.getUtilities()
                + ", sources=" + this.getSources() + ")";
    }

    public static class ExtensionBuilder {
        /**
         * Each key list and its value list are always created together and appended to together,
         * so index i in one matches index i in the other. build() relies on this pairing.
         */
        private ArrayList<String> programModules$key;
        private ArrayList<ProgramModule> programModules$value;
        private ArrayList<String> utilities$key;
        private ArrayList<Utility> utilities$value;
        private ArrayList<String> sources$key;
        private ArrayList<Source> sources$value;

        ExtensionBuilder() {
        }

        /**
         * Appends without checking for an existing key, so calling programModule("a", x) then
         * programModule("a", y) stores both pairs until build() collapses them.
         */
        public ExtensionBuilder programModule(String programModulesKey, ProgramModule programModulesValue) {
            if (this.programModules$key == null) {
                this.programModules$key = new ArrayList<String>();
                this.programModules$value = new ArrayList<ProgramModule>();
            }
            this.programModules$key.add(programModulesKey);
            this.programModules$value.add(programModulesValue);
            return this;
        }

        /**
         * Only a null map is rejected. Its entries are appended in the map's iteration order after
         * any pairs already collected, so calls to programModules and programModule combine rather
         * than replace each other.
         */
        public ExtensionBuilder programModules(
                Map<? extends String, ? extends ProgramModule> programModules) {
            if (programModules == null)
                throw new NullPointerException("programModules cannot be null");
            if (this.programModules$key == null) {
                this.programModules$key = new ArrayList<String>();
                this.programModules$value = new ArrayList<ProgramModule>();
            }
            for (final Map.Entry<? extends String, ? extends ProgramModule> $entry : programModules.entrySet()) {
                this.programModules$key.add($entry.getKey());
                this.programModules$value.add($entry.getValue());
            }
            return this;
        }

        /**
         * Empties both lists but keeps them allocated; the next build() sees size 0 and produces
         * an empty map.
         */
        public ExtensionBuilder clearProgramModules() {
            if (this.programModules$key != null) {
                this.programModules$key.clear();
                this.programModules$value.clear();
            }
            return this;
        }

        public ExtensionBuilder utility(String utilitiesKey, Utility utilitiesValue) {
            if (this.utilities$key == null) {
                this.utilities$key = new ArrayList<String>();
                this.utilities$value = new ArrayList<Utility>();
            }
            this.utilities$key.add(utilitiesKey);
            this.utilities$value.add(utilitiesValue);
            return this;
        }

        public ExtensionBuilder utilities(Map<? extends String, ? extends Utility> utilities) {
            if (utilities == null)
                throw new NullPointerException("utilities cannot be null");
            if (this.utilities$key == null) {
                this.utilities$key = new ArrayList<String>();
                this.utilities$value = new ArrayList<Utility>();
            }
            for (final Map.Entry<? extends String, ? extends Utility> $entry : utilities.entrySet()) {
                this.utilities$key.add($entry.getKey());
                this.utilities$value.add($entry.getValue());
            }
            return this;
        }

        public ExtensionBuilder clearUtilities() {
            if (this.utilities$key != null) {
                this.utilities$key.clear();
                this.utilities$value.clear();
            }
            return this;
        }

        public ExtensionBuilder source(String sourcesKey, Source sourcesValue) {
            if (this.sources$key == null) {
                this.sources$key = new ArrayList<String>();
                this.sources$value = new ArrayList<Source>();
            }
            this.sources$key.add(sourcesKey);
            this.sources$value.add(sourcesValue);
            return this;
        }

        public ExtensionBuilder sources(Map<? extends String, ? extends Source> sources) {
            if (sources == null)
                throw new NullPointerException("sources cannot be null");
            if (this.sources$key == null) {
                this.sources$key = new ArrayList<String>();
                this.sources$value = new ArrayList<Source>();
            }
            for (final Map.Entry<? extends String, ? extends Source> $entry : sources.entrySet()) {
                this.sources$key.add($entry.getKey());
                this.sources$value.add($entry.getValue());
            }
            return this;
        }

        public ExtensionBuilder clearSources() {
            if (this.sources$key != null) {
                this.sources$key.clear();
                this.sources$value.clear();
            }
            return this;
        }

        /**
         * Builds each map in the same three-way way: no pairs gives the shared empty map, one pair
         * gives a singleton map, and more pairs are copied into an insertion-ordered map and then
         * wrapped as unmodifiable.
         */
        public Extension build() {
            Map<String, ProgramModule> programModules;
            switch (this.programModules$key == null ? 0 : this.programModules$key.size()) {
                case 0:
                    programModules = java.util.Collections.emptyMap();
                    break;
                case 1:
                    // With exactly one pair, a singleton map is used without the copying step. Two
                    // calls with the same key still take the default branch, because the list size
                    // is 2.
                    programModules = java.util.Collections.singletonMap(this.programModules$key.get(0),
                            this.programModules$value.get(0));
                    break;
                default:
                    // Sizes the table so n entries fit under the default 0.75 load factor without
                    // rehashing, and lists of 2^30 or more fall back to Integer.MAX_VALUE. For
                    // example, n = 12 gives 1 + 12 + 3 = 16, and 16 * 0.75 = 12.
                    programModules = new java.util.LinkedHashMap<String, ProgramModule>(
                            this.programModules$key.size() < 1073741824
                                    ? 1 + this.programModules$key.size() + (this.programModules$key.size() - 3) / 3
                                    : Integer.MAX_VALUE);
                    // Later pairs overwrite earlier ones with the same key: keys "a", "b", "a"
                    // give two entries, with "a" in first position holding the last value added.
                    for (int $i = 0; $i < this.programModules$key.size(); $i++)
                        programModules.put(this.programModules$key.get($i), this.programModules$value.get($i));
                    programModules = java.util.Collections.unmodifiableMap(programModules);
            }
            Map<String, Utility> utilities;
            switch (this.utilities$key == null ? 0 : this.utilities$key.size()) {
                case 0:
                    utilities = java.util.Collections.emptyMap();
                    break;
                case 1:
                    utilities = java.util.Collections.singletonMap(this.utilities$key.get(0),
                            this.utilities$value.get(0));
                    break;
                default:
                    utilities = new java.util.LinkedHashMap<String, Utility>(
                            this.utilities$key.size() < 1073741824
                                    ? 1 + this.utilities$key.size() + (this.utilities$key.size() - 3) / 3
                                    : Integer.MAX_VALUE);
                    for (int $i = 0; $i < this.utilities$key.size(); $i++)
                        utilities.put(this.utilities$key.get($i), this.utilities$value.get($i));
                    utilities = java.util.Collections.unmodifiableMap(utilities);
            }
            Map<String, Source> sources;
            switch (this.sources$key == null ? 0 : this.sources$key.size()) {
                case 0:
                    sources = java.util.Collections.emptyMap();
                    break;
                case 1:
                    sources = java.util.Collections.singletonMap(this.sources$key.get(0),
                            this.sources$value.get(0));
                    break;
                default:
                    sources = new java.util.LinkedHashMap<String, Source>(
                            this.sources$key.size() < 1073741824
                                    ? 1 + this.sources$key.size() + (this.sources$key.size() - 3) / 3
                                    : Integer.MAX_VALUE);
                    for (int $i = 0; $i < this.sources$key.size(); $i++)
                        sources.put(this.sources$key.get($i), this.sources$value.get($i));
                    sources = java.util.Collections.unmodifiableMap(sources);
            }
            // The builder's lists are left as they are, so calling build() again, or after further
            // additions, produces a new Extension from everything collected so far.
            return new Extension(programModules, utilities, sources);
        }

        /**
         * Prints the raw parallel lists, so duplicate keys and pairs removed by a clear call are
         * visible here even though build() would collapse or drop them.
         */
        public @java.lang.Override String toString() {
            return "Extension.ExtensionBuilder(programModules$key=" + this.programModules$key
                    + ", programModules$value=" + this.programModules$value + ", utilities$key=" + this.utilities$key + ", utilities$value="
                    + this.utilities$value + ", sources$key=" + this.sources$key + ", sources$value=" + this.sources$value
                    + ")";
        }
    }
}
