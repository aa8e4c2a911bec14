/*
 * Models one program module as a program String plus three String-keyed maps of Trigger,
 * ExtMITransaction and Batch values, and is the value type stored in Extension's programModules
 * map. The nested ProgramModuleBuilder sets the program directly and gathers each map as parallel
 * key and value lists. build() then converts those lists into maps that reject modification,
 * keeping insertion order when there are several entries. After construction, getters expose the
 * stored references and setters swap them. equals, hashCode and toString cover the program and all
 * three maps.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.internal;

import java.util.ArrayList;
import java.util.Map;

public class ProgramModule {
    private String program;

    private Map<String, Trigger> triggers;
    private Map<String, ExtMITransaction> transactions;
    private Map<String, Batch> batches;

    /**
     * Package-private, so instances normally come from builder().build(). No argument is copied or
     * checked, and program may be null when the builder's program was never set.
     */
    ProgramModule(String program, Map<String, Trigger> triggers, Map<String, ExtMITransaction> transactions,
            Map<String, Batch> batches) {
        this.program = program;
        this.triggers = triggers;
        this.transactions = transactions;
        this.batches = batches;
    }

    public static ProgramModuleBuilder builder() {
        return new ProgramModuleBuilder();
    }

    public String getProgram() {
        return program;
    }

    /**
     * The maps returned here are the ones stored at construction or by a setter. Those produced by
     * build() throw UnsupportedOperationException on modification.
     */
    public Map<String, Trigger> getTriggers() {
        return triggers;
    }

    public Map<String, ExtMITransaction> getTransactions() {
        return transactions;
    }

    public Map<String, Batch> getBatches() {
        return batches;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    /**
     * Replacing a map here bypasses the builder entirely, so the new map may be mutable or null,
     * and later changes to it show through the getters.
     */
    public void setTriggers(Map<String, Trigger> triggers) {
        this.triggers = triggers;
    }

    public void setTransactions(Map<String, ExtMITransaction> transactions) {
        this.transactions = transactions;
    }

    public void setBatches(Map<String, Batch> batches) {
        this.batches = batches;
    }

    /**
     * Checks program first, then triggers, transactions and batches, stopping at the first
     * difference. Map comparison uses Map.equals, so entry order does not matter.
     */
    public @java.lang.Override boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ProgramModule))
            return false;
        final ProgramModule other = (ProgramModule) o;
        // Delegating to the other object's canEqual keeps equals symmetric if a subclass narrows
        // which objects it accepts.
        if (!other.canEqual(this))
            return false;
        final Object this$program = this.getProgram();
        final Object other$program = other.getProgram();
        if (this$program == null ? other$program != null : !this$program.equals(other$program))
            return false;
        final Object this$triggers = this.getTriggers();
        final Object other$triggers = other.getTriggers();
        if (this$triggers == null ? other$triggers != null : !this$triggers.equals(other$triggers))
            return false;
        final Object this$transactions = this.getTransactions();
        final Object other$transactions = other.getTransactions();
        if (this$transactions == null ? other$transactions != null
                : !this$transactions.equals(other$transactions))
            return false;
        final Object this$batches = this.getBatches();
        final Object other$batches = other.getBatches();
        if (this$batches == null ? other$batches != null : !this$batches.equals(other$batches))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ProgramModule;
    }

    /**
     * Mixes four fields as result * 59 plus each hash, with 43 standing in for null. A
     * ProgramModule built with no program and no entries gives 1 * 59 + 43 = 102, then 102 * 59
     * three times over the empty maps, which comes to 20948658.
     */
    public @java.lang.Override int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $program = this.getProgram();
        result = result * PRIME + ($program == null ? 43 : $program.hashCode());
        final Object $triggers = this.getTriggers();
        result = result * PRIME + ($triggers == null ? 43 : $triggers.hashCode());
        final Object $transactions = this.getTransactions();
        result = result * PRIME + ($transactions == null ? 43 : $transactions.hashCode());
        final Object $batches = this.getBatches();
        result = result * PRIME + ($batches == null ? 43 : $batches.hashCode());
        return result;
    }

    public @java.lang.Override String toString() {
        return "ProgramModule(program=" + this.getProgram() + ", triggers=" + this.getTriggers()
                + ", transactions=" + this.getTransactions() + ", batches=" + this.getBatches() + ")";
    }

    public static class ProgramModuleBuilder {
        private String program;
        private ArrayList<String> triggers$key;
        private ArrayList<Trigger> triggers$value;
        private ArrayList<String> transactions$key;
        private ArrayList<ExtMITransaction> transactions$value;
        private ArrayList<String> batches$key;
        private ArrayList<Batch> batches$value;

        ProgramModuleBuilder() {
        }

        /**
         * Overwrites any earlier value, so the last call wins; if the method is never called,
         * build() passes null.
         */
        public ProgramModuleBuilder program(String program) {
            this.program = program;
            return this;
        }

        /**
         * Starts both lists on first use, which keeps them the same length. Duplicate keys are not
         * rejected here; build() decides which value survives.
         */
        public ProgramModuleBuilder trigger(String triggersKey, Trigger triggersValue) {
            if (this.triggers$key == null) {
                this.triggers$key = new ArrayList<String>();
                this.triggers$value = new ArrayList<Trigger>();
            }
            this.triggers$key.add(triggersKey);
            this.triggers$value.add(triggersValue);
            return this;
        }

        /**
         * Throws only when the map itself is null. Its entries are added in iteration order after
         * whatever trigger or triggers calls have already collected.
         */
        public ProgramModuleBuilder triggers(Map<? extends String, ? extends Trigger> triggers) {
            if (triggers == null)
                throw new NullPointerException("triggers cannot be null");
            if (this.triggers$key == null) {
                this.triggers$key = new ArrayList<String>();
                this.triggers$value = new ArrayList<Trigger>();
            }
            for (final Map.Entry<? extends String, ? extends Trigger> $entry : triggers.entrySet()) {
                this.triggers$key.add($entry.getKey());
                this.triggers$value.add($entry.getValue());
            }
            return this;
        }

        /**
         * Clears the pairs collected so far while leaving the lists allocated. A later trigger
         * call appends to the now-empty lists.
         */
        public ProgramModuleBuilder clearTriggers() {
            if (this.triggers$key != null) {
                this.triggers$key.clear();
                this.triggers$value.clear();
            }
            return this;
        }

        public ProgramModuleBuilder transaction(String transactionsKey, ExtMITransaction transactionsValue) {
            if (this.transactions$key == null) {
                this.transactions$key = new ArrayList<String>();
                this.transactions$value = new ArrayList<ExtMITransaction>();
            }
            this.transactions$key.add(transactionsKey);
            this.transactions$value.add(transactionsValue);
            return this;
        }

        /**
         * Same merging rule as for triggers: entries accumulate across calls, and only a null map
         * is refused, with a NullPointerException.
         */
        public ProgramModuleBuilder transactions(
                Map<? extends String, ? extends ExtMITransaction> transactions) {
            if (transactions == null)
                throw new NullPointerException("transactions cannot be null");
            if (this.transactions$key == null) {
                this.transactions$key = new ArrayList<String>();
                this.transactions$value = new ArrayList<ExtMITransaction>();
            }
            for (final Map.Entry<? extends String, ? extends ExtMITransaction> $entry : transactions
                    .entrySet()) {
                this.transactions$key.add($entry.getKey());
                this.transactions$value.add($entry.getValue());
            }
            return this;
        }

        public ProgramModuleBuilder clearTransactions() {
            if (this.transactions$key != null) {
                this.transactions$key.clear();
                this.transactions$value.clear();
            }
            return this;
        }

        public ProgramModuleBuilder batch(String batchesKey, Batch batchesValue) {
            if (this.batches$key == null) {
                this.batches$key = new ArrayList<String>();
                this.batches$value = new ArrayList<Batch>();
            }
            this.batches$key.add(batchesKey);
            this.batches$value.add(batchesValue);
            return this;
        }

        public ProgramModuleBuilder batches(Map<? extends String, ? extends Batch> batches) {
            if (batches == null)
                throw new NullPointerException("batches cannot be null");
            if (this.batches$key == null) {
                this.batches$key = new ArrayList<String>();
                this.batches$value = new ArrayList<Batch>();
            }
            for (final Map.Entry<? extends String, ? extends Batch> $entry : batches.entrySet()) {
                this.batches$key.add($entry.getKey());
                this.batches$value.add($entry.getValue());
            }
            return this;
        }

        public ProgramModuleBuilder clearBatches() {
            if (this.batches$key != null) {
                this.batches$key.clear();
                this.batches$value.clear();
            }
            return this;
        }

        /**
         * Converts the three pairs of lists independently: zero pairs gives the shared empty map,
         * one gives a singleton, and more are copied into a LinkedHashMap and wrapped as
         * unmodifiable. The program value is passed through unchanged.
         */
        public ProgramModule build() {
            Map<String, Trigger> triggers;
            switch (this.triggers$key == null ? 0 : this.triggers$key.size()) {
                case 0:
                    triggers = java.util.Collections.emptyMap();
                    break;
                case 1:
                    triggers = java.util.Collections.singletonMap(this.triggers$key.get(0),
                            this.triggers$value.get(0));
                    break;
                default:
                    // The capacity 1 + n + (n - 3) / 3 keeps n entries within the 0.75 load
                    // factor. For example, n = 5 gives 6, rounded up to a table of 8 whose
                    // threshold is 6, so filling it causes no resize.
                    triggers = new java.util.LinkedHashMap<String, Trigger>(
                            this.triggers$key.size() < 1073741824
                                    ? 1 + this.triggers$key.size() + (this.triggers$key.size() - 3) / 3
                                    : Integer.MAX_VALUE);
                    // Puts run in the order the pairs were added, so a repeated key keeps its
                    // first position but takes the last value. For example, keys "x", "y", "x"
                    // build a two-entry map with "x" listed first.
                    for (int $i = 0; $i < this.triggers$key.size(); $i++)
                        triggers.put(this.triggers$key.get($i), this.triggers$value.get($i));
                    triggers = java.util.Collections.unmodifiableMap(triggers);
            }
            Map<String, ExtMITransaction> transactions;
            switch (this.transactions$key == null ? 0 : this.transactions$key.size()) {
                case 0:
                    transactions = java.util.Collections.emptyMap();
                    break;
                case 1:
                    // A single pair skips the copy. Null keys or values pass through both this
                    // branch and the LinkedHashMap branch.
                    transactions = java.util.Collections.singletonMap(this.transactions$key.get(0),
                            this.transactions$value.get(0));
                    break;
                default:
                    transactions = new java.util.LinkedHashMap<String, ExtMITransaction>(
                            this.transactions$key.size() < 1073741824
                                    ? 1 + this.transactions$key.size() + (this.transactions$key.size() - 3) / 3
                                    : Integer.MAX_VALUE);
                    for (int $i = 0; $i < this.transactions$key.size(); $i++)
                        transactions.put(this.transactions$key.get($i), this.transactions$value.get($i));
                    transactions = java.util.Collections.unmodifiableMap(transactions);
            }
            Map<String, Batch> batches;
            switch (this.batches$key == null ? 0 : this.batches$key.size()) {
                case 0:
                    batches = java.util.Collections.emptyMap();
                    break;
                case 1:
                    batches = java.util.Collections.singletonMap(this.batches$key.get(0),
                            this.batches$value.get(0));
                    break;
                default:
                    batches = new java.util.LinkedHashMap<String, Batch>(
                            this.batches$key.size() < 1073741824
                                    ? 1 + this.batches$key.size() + (this.batches$key.size() - 3) / 3
                                    : Integer.MAX_VALUE);
                    for (int $i = 0; $i < this.batches$key.size(); $i++)
                        batches.put(this.batches$key.get($i), this.batches$value.get($i));
                    batches = java.util.Collections.unmodifiableMap(batches);
            }
            // Does not reset the builder, so it can be reused. Each call yields a separate
            // ProgramModule with newly created maps reflecting every pair collected up to that
            // point.
            return new ProgramModule(program, triggers, transactions, batches);
        }

        /**
         * Shows the collected lists before build() removes duplicates, which helps when comparing
         * what was added against what a built ProgramModule contains.
         */
        public @java.lang.Override String toString() {
            return "ProgramModule.ProgramModuleBuilder(program=" + this.program + ", triggers$key="
                    + this.triggers$key + ", triggers$value=" + this.triggers$value + ", transactions$key="
                    + this.transactions$key + ", transactions$value=" + this.transactions$value + ", batches$key="
                    + this.batches$key + ", batches$value=" + this.batches$value + ")";
        }
    }
}
