/*
 * Holds the settings of one trigger as a mutable value object with getters, setters and value
 * equality: name, method, advice, active flag, modification value and author, source id, program
 * name, a set of utility names and a priority. The constructor is package-private, so code in
 * other packages creates instances through builder(), which takes field values in any order and
 * hands them to the constructor in build(). The builder gathers utility names in a list that may
 * hold duplicates, and build() collapses them into an insertion-ordered, unmodifiable set. equals,
 * hashCode and toString all read every field through the getters, so two triggers with the same
 * ten values are equal and hash alike.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.internal;

import com.branerix.m3.xtendm3.maven.plugin.model.type.ExtensionAdvice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class Trigger
{
    private String name;
    private String method;
    private ExtensionAdvice advice;
    private Boolean active;
    private Long modified;
    private String modifiedBy;
    private String sourceUuid;
    private String programName;
    /**
     * When build() sets this field it is unmodifiable, so add or remove on the set from
     * getUtilities() throws UnsupportedOperationException. A set passed to setUtilities is stored
     * as given, without a copy, so later changes to that set show through this trigger.
     */
    private Set<String> utilities;
    private Integer priority;

    /**
     * Every argument is stored as given, with no null checks or copies, so any of the ten fields
     * may be null.
     */
    Trigger(String name, String method, ExtensionAdvice advice, Boolean active, Long modified, String modifiedBy,
        String sourceUuid, String programName, Set<String> utilities, Integer priority)
    {
        this.name = name;
        this.method = method;
        this.advice = advice;
        this.active = active;
        this.modified = modified;
        this.modifiedBy = modifiedBy;
        this.sourceUuid = sourceUuid;
        this.programName = programName;
        this.utilities = utilities;
        this.priority = priority;
    }

    /**
     * Each call returns a new builder with every field null, so separate callers never share
     * builder state.
     */
    public static TriggerBuilder builder()
    {
        return new TriggerBuilder();
    }

    public String getName()
    {
        return this.name;
    }

    public String getMethod()
    {
        return this.method;
    }

    public ExtensionAdvice getAdvice()
    {
        return this.advice;
    }

    public Boolean getActive()
    {
        return this.active;
    }

    public Long getModified()
    {
        return this.modified;
    }

    public String getModifiedBy()
    {
        return this.modifiedBy;
    }

    public String getSourceUuid()
    {
        return this.sourceUuid;
    }

    public String getProgramName()
    {
        return this.programName;
    }

    public Set<String> getUtilities()
    {
        return this.utilities;
    }

    public Integer getPriority()
    {
        return this.priority;
    }

    /**
     * Each setter replaces one field in place. Because equals and hashCode read every field,
     * changing one while the trigger is a HashMap key or HashSet member makes later lookups miss
     * it.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    public void setMethod(String method)
    {
        this.method = method;
    }

    public void setAdvice(ExtensionAdvice advice)
    {
        this.advice = advice;
    }

    public void setActive(Boolean active)
    {
        this.active = active;
    }

    public void setModified(Long modified)
    {
        this.modified = modified;
    }

    public void setModifiedBy(String modifiedBy)
    {
        this.modifiedBy = modifiedBy;
    }

    public void setSourceUuid(String sourceUuid)
    {
        this.sourceUuid = sourceUuid;
    }

    public void setProgramName(String programName)
    {
        this.programName = programName;
    }

    public void setUtilities(Set<String> utilities)
    {
        this.utilities = utilities;
    }

    public void setPriority(Integer priority)
    {
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o)
    {
        // After this same-reference shortcut, fields are compared in declaration order and the
        // first mismatch returns false.
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof Trigger))
        {
            return false;
        }
        final Trigger other = (Trigger) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to reject plain Triggers.
        if (!other.canEqual(this))
        {
            return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        // Null-safe comparison: two nulls count as equal, but a null and a non-null do not. The
        // same pattern repeats for each field below.
        if (this$name == null ? other$name != null : !this$name.equals(other$name))
        {
            return false;
        }
        final Object this$method = this.getMethod();
        final Object other$method = other.getMethod();
        if (this$method == null ? other$method != null : !this$method.equals(other$method))
        {
            return false;
        }
        final Object this$advice = this.getAdvice();
        final Object other$advice = other.getAdvice();
        if (this$advice == null ? other$advice != null : !this$advice.equals(other$advice))
        {
            return false;
        }
        final Object this$active = this.getActive();
        final Object other$active = other.getActive();
        if (this$active == null ? other$active != null : !this$active.equals(other$active))
        {
            return false;
        }
        final Object this$modified = this.getModified();
        final Object other$modified = other.getModified();
        if (this$modified == null ? other$modified != null : !this$modified.equals(other$modified))
        {
            return false;
        }
        final Object this$modifiedBy = this.getModifiedBy();
        final Object other$modifiedBy = other.getModifiedBy();
        if (this$modifiedBy == null ? other$modifiedBy != null : !this$modifiedBy.equals(other$modifiedBy))
        {
            return false;
        }
        final Object this$sourceUuid = this.getSourceUuid();
        final Object other$sourceUuid = other.getSourceUuid();
        if (this$sourceUuid == null ? other$sourceUuid != null : !this$sourceUuid.equals(other$sourceUuid))
        {
            return false;
        }
        final Object this$programName = this.getProgramName();
        final Object other$programName = other.getProgramName();
        if (this$programName == null ? other$programName != null : !this$programName.equals(other$programName))
        {
            return false;
        }
        final Object this$utilities = this.getUtilities();
        final Object other$utilities = other.getUtilities();
        // Set equality ignores order, so {A, B} and {B, A} match even though built sets keep
        // insertion order.
        if (this$utilities == null ? other$utilities != null : !this$utilities.equals(other$utilities))
        {
            return false;
        }
        final Object this$priority = this.getPriority();
        final Object other$priority = other.getPriority();
        if (this$priority == null ? other$priority != null : !this$priority.equals(other$priority))
        {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds fields can override this to return false for plain Triggers, which
     * makes equals fail in both directions.
     */
    protected boolean canEqual(Object other)
    {
        return other instanceof Trigger;
    }

    @Override
    public int hashCode()
    {
        // Each field is folded in as result*59 plus its hash, with 43 used for a null field. For
        // example, a null name gives 1*59+43 = 102 before method is added. Integer overflow simply
        // wraps, which only scatters the hash.
        final int PRIME = 59;
        int result = 1;
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $method = this.getMethod();
        result = result * PRIME + ($method == null ? 43 : $method.hashCode());
        final Object $advice = this.getAdvice();
        result = result * PRIME + ($advice == null ? 43 : $advice.hashCode());
        final Object $active = this.getActive();
        result = result * PRIME + ($active == null ? 43 : $active.hashCode());
        final Object $modified = this.getModified();
        result = result * PRIME + ($modified == null ? 43 : $modified.hashCode());
        final Object $modifiedBy = this.getModifiedBy();
        result = result * PRIME + ($modifiedBy == null ? 43 : $modifiedBy.hashCode());
        final Object $sourceUuid = this.getSourceUuid();
        result = result * PRIME + ($sourceUuid == null ? 43 : $sourceUuid.hashCode());
        final Object $programName = this.getProgramName();
        result = result * PRIME + ($programName == null ? 43 : $programName.hashCode());
        final Object $utilities = this.getUtilities();
        // A Set's hashCode is the sum of its element hashes, so it agrees with the order-free set
        // equality used in equals.
        result = result * PRIME + ($utilities == null ? 43 : $utilities.hashCode());
        final Object $priority = this.getPriority();
        result = result * PRIME + ($priority == null ? 43 : $priority.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        // Built from the getters, so a subclass that overrides a getter changes this output;
        // utilities print in the set's own order.
        return "Trigger(name=" + this.getName() + ", method=" + this.getMethod() + ", advice=" + this.getAdvice()
            + ", active=" + this.getActive() + ", modified=" + this.getModified() + ", modifiedBy=" + this.getModifiedBy()
            + ", sourceUuid=" + this.getSourceUuid() + ", programName=" + this.getProgramName() + ", utilities="
            + this.getUtilities() + ", priority=" + this.getPriority() + ")";
    }

    public static class TriggerBuilder
    {
        private String name;
        private String method;
        private ExtensionAdvice advice;
        private Boolean active;
        private Long modified;
        private String modifiedBy;
        private String sourceUuid;
        private String programName;
        /**
         * A list rather than a set, so repeated names are kept here until build() removes them. It
         * stays null until a utility is first added.
         */
        private ArrayList<String> utilities;
        private Integer priority;

        TriggerBuilder()
        {}

        public TriggerBuilder name(String name)
        {
            this.name = name;
            return this;
        }

        public TriggerBuilder method(String method)
        {
            this.method = method;
            return this;
        }

        public TriggerBuilder advice(ExtensionAdvice advice)
        {
            this.advice = advice;
            return this;
        }

        public TriggerBuilder active(Boolean active)
        {
            this.active = active;
            return this;
        }

        public TriggerBuilder modified(Long modified)
        {
            this.modified = modified;
            return this;
        }

        public TriggerBuilder modifiedBy(String modifiedBy)
        {
            this.modifiedBy = modifiedBy;
            return this;
        }

        public TriggerBuilder sourceUuid(String sourceUuid)
        {
            this.sourceUuid = sourceUuid;
            return this;
        }

        public TriggerBuilder programName(String programName)
        {
            this.programName = programName;
            return this;
        }

        /**
         * Appends one name and creates the list on first use. Duplicates and null are accepted and
         * kept in call order.
         */
        public TriggerBuilder utility(String utility)
        {
            if (this.utilities == null)
            {
                this.utilities = new ArrayList<String>();
            }
            this.utilities.add(utility);
            return this;
        }

        public TriggerBuilder utilities(Collection<? extends String> utilities)
        {
            // A null collection is rejected with this message, but a null element inside a
            // non-null collection is still accepted.
            if (utilities == null)
            {
                throw new NullPointerException("utilities cannot be null");
            }
            if (this.utilities == null)
            {
                this.utilities = new ArrayList<String>();
            }
            // Appends after any names already added, so calling this twice accumulates names
            // instead of replacing them.
            this.utilities.addAll(utilities);
            return this;
        }

        /**
         * Empties the list but keeps it allocated; all other builder fields are left as they are.
         */
        public TriggerBuilder clearUtilities()
        {
            if (this.utilities != null)
            {
                this.utilities.clear();
            }
            return this;
        }

        public TriggerBuilder priority(Integer priority)
        {
            this.priority = priority;
            return this;
        }

        public Trigger build()
        {
            Set<String> utilities;
            // Picks the set by list size: a null or empty list gives the shared empty set, one
            // name gives a singleton, and two or more give a copied LinkedHashSet.
            switch (this.utilities == null ? 0 : this.utilities.size())
            {
                case 0:
                    utilities = Collections.emptySet();
                    break;
                case 1:
                    // The singleton holds only this element, so later changes to the builder list
                    // do not reach the built Trigger.
                    utilities = Collections.singleton(this.utilities.get(0));
                    break;
                default:
                    // Sizes the set so the default 0.75 load factor fits every name without a
                    // resize. With integer division, 3 names give 1+3+0 = 4 (room for 3) and 6
                    // names give 1+6+1 = 8 (room for 6). From 2^30 names on, Integer.MAX_VALUE is
                    // passed instead.
                    utilities = new LinkedHashSet<String>(
                        this.utilities.size() < 1073741824 ? 1 + this.utilities.size() + (this.utilities.size() - 3) / 3
                            : Integer.MAX_VALUE);
                    // Duplicates collapse here, and each name keeps the position of its first
                    // occurrence: [b, a, b] becomes {b, a}, so the set can be smaller than the
                    // list.
                    utilities.addAll(this.utilities);
                    // Wrapped so that callers of getUtilities() cannot add or remove names. The
                    // set is a copy, so reusing the builder afterwards does not affect this
                    // Trigger.
                    utilities = Collections.unmodifiableSet(utilities);
            }

            // The other fields pass through unchecked, so build() succeeds even if nothing was set
            // and yields an all-null Trigger with an empty utility set.
            return new Trigger(name, method, advice, active, modified, modifiedBy, sourceUuid, programName, utilities,
                priority);
        }

        @Override
        public String toString()
        {
            // Prints the raw builder list with duplicates, unlike Trigger.toString, which shows
            // the deduplicated set.
            return "Trigger.TriggerBuilder(name=" + this.name + ", method=" + this.method + ", advice=" + this.advice
                + ", active=" + this.active + ", modified=" + this.modified + ", modifiedBy=" + this.modifiedBy
                + ", sourceUuid=" + this.sourceUuid + ", programName=" + this.programName + ", utilities="
                + this.utilities + ", priority=" + this.priority + ")";
        }
    }
}
