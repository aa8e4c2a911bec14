/*
 * Two trigger kinds, METHOD and TRANSACTION, as named in metadata error codes.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.type;

public enum TriggerType {
    METHOD, TRANSACTION
}
