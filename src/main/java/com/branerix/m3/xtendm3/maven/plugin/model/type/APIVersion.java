/*
 * Enumerates API versions; UNKNOWN is its only constant.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.type;

public enum APIVersion {
    UNKNOWN,

}
