/*
 * Four broad areas into which each ErrorCode constant is grouped.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.type;

public enum ErrorCategory {
    FILE_SYSTEM,
    METADATA,
    EXTENSION_CODE,
    INTERNAL
}
