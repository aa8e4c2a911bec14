/*
 * Holds a utility's name and source id as a small mutable value with getters, setters and a
 * builder that gathers both values. Equality, hashing and text output all use both fields.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.internal;

public class Utility
{
    private String name;
    private String sourceUuid;

    /**
     * Package-private, so code in other packages goes through builder(); both values are stored as
     * given, nulls included.
     */
    Utility(String name, String sourceUuid)
    {
        this.name = name;
        this.sourceUuid = sourceUuid;
    }

    public static UtilityBuilder builder()
    {
        return new UtilityBuilder();
    }

    public String getName()
    {
        return this.name;
    }

    public String getSourceUuid()
    {
        return this.sourceUuid;
    }

    /**
     * Since equals and hashCode use both fields, changing either one while the object sits in a
     * hash-based collection makes lookups miss it.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    public void setSourceUuid(String sourceUuid)
    {
        this.sourceUuid = sourceUuid;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof Utility))
        {
            return false;
        }
        final Utility other = (Utility) o;
        // Lets a subclass that overrides canEqual refuse equality with a plain Utility, keeping
        // equals symmetric.
        if (!other.canEqual(this))
        {
            return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name))
        {
            return false;
        }
        final Object this$sourceUuid = this.getSourceUuid();
        final Object other$sourceUuid = other.getSourceUuid();
        if (this$sourceUuid == null ? other$sourceUuid != null : !this$sourceUuid.equals(other$sourceUuid))
        {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other)
    {
        return other instanceof Utility;
    }

    @Override
    public int hashCode()
    {
        // Combines the fields as (1*59 + h(name))*59 + h(sourceUuid), with 43 for a null field. A
        // Utility with both fields null therefore hashes to 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $sourceUuid = this.getSourceUuid();
        result = result * PRIME + ($sourceUuid == null ? 43 : $sourceUuid.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "Utility(name=" + this.getName() + ", sourceUuid=" + this.getSourceUuid() + ")";
    }

    public static class UtilityBuilder
    {
        private String name;
        private String sourceUuid;

        UtilityBuilder()
        {}

        public UtilityBuilder name(String name)
        {
            this.name = name;
            return this;
        }

        public UtilityBuilder sourceUuid(String sourceUuid)
        {
            this.sourceUuid = sourceUuid;
            return this;
        }

        /**
         * No checks are made: a builder with nothing set yields a Utility with both fields null,
         * and each call returns a new instance.
         */
        public Utility build()
        {
            return new Utility(name, sourceUuid);
        }

        @Override
        public String toString()
        {
            return "Utility.UtilityBuilder(name=" + this.name + ", sourceUuid=" + this.sourceUuid + ")";
        }
    }
}
