/*
 * Three advice kinds an extension may carry: PRE, POST or FULL.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.type;

public enum ExtensionAdvice {
    PRE, POST, FULL
}
