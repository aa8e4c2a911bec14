package com.branerix.m3.xtendm3.maven.plugin.model.internal;

/**
 * One source of an extension, kept by key in an Extension.
 */
public class Source {
}
