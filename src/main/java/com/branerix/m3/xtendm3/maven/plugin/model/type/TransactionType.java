/*
 * Distinguishes single from multi transactions with two constants, SINGLE and MULTI.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.type;

public enum TransactionType {
    SINGLE, MULTI
}
