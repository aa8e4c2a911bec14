/*
 * Program kinds distinguished by the plugin: INTERACTIVE, MI and BATCH.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.type;

public enum ProgramType {
    INTERACTIVE, MI, BATCH
}
