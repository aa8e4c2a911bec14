package com.branerix.m3.xtendm3.maven.plugin.model.internal;

/**
 * One batch of a program, kept by key in a ProgramModule.
 */
public class Batch {
}
