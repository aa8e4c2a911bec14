/*
 * Lists the specific error codes, each bound at construction to exactly one ErrorCategory, which
 * getCategory returns so callers can group failures by area without a separate lookup.
 */
package com.branerix.m3.xtendm3.maven.plugin.model.type;

public enum ErrorCode {
    /**
     * Codes are grouped by category in declaration order, which also fixes ordinal() and
     * compareTo, so reordering constants changes those results.
     */
    FILE_EXTENSION_LOOKUP_ERROR(ErrorCategory.FILE_SYSTEM),
    FILE_METADATA_NOT_FOUND_ERROR(ErrorCategory.FILE_SYSTEM),

    METADATA_PARSE_ERROR(ErrorCategory.METADATA),
    METADATA_MISSING(ErrorCategory.METADATA),
    METADATA_TRIGGER_MISSING(ErrorCategory.METADATA),
    METADATA_TRIGGER_CONFLICT(ErrorCategory.METADATA),
    METADATA_TRIGGER_PROPERTY_MISSING(ErrorCategory.METADATA),
    METADATA_INVALID_PROPERTY_FOR_EXTENSION_TYPE(ErrorCategory.METADATA),
    METADATA_INVALID_PROPERTY_FOR_TRIGGER_TYPE(ErrorCategory.METADATA),
    METADATA_INVALID_PROPERTY_FOR_PROGRAM_TYPE(ErrorCategory.METADATA),
    METADATA_INVALID_PROPERTY_FOR_METHOD_TRIGGER(ErrorCategory.METADATA),
    METADATA_INVALID_PROPERTY_FOR_TRANSACTION_TRIGGER(ErrorCategory.METADATA),

    /**
     * Extension code checks cover parsing, forbidden packages, imports, interfaces, supertypes,
     * injections, declarations and a missing main method.
     */
    CODE_PARSE_ERROR(ErrorCategory.EXTENSION_CODE),
    CODE_UNHANDLED_EXTENSION_TYPE_ERROR(ErrorCategory.EXTENSION_CODE),
    CODE_FORBIDDEN_PACKAGE(ErrorCategory.EXTENSION_CODE),
    CODE_FORBIDDEN_IMPORT(ErrorCategory.EXTENSION_CODE),
    CODE_FORBIDDEN_INTERFACE(ErrorCategory.EXTENSION_CODE),
    CODE_FORBIDDEN_SUPERTYPE(ErrorCategory.EXTENSION_CODE),
    CODE_FORBIDDEN_INJECTION_ERROR(ErrorCategory.EXTENSION_CODE),
    CODE_FORBIDDEN_DECLARATION_ERROR(ErrorCategory.EXTENSION_CODE),
    CODE_MISSING_MAIN_METHOD_ERROR(ErrorCategory.EXTENSION_CODE),

    /**
     * The semicolon after the sole INTERNAL code ends the constant list.
     */
    INTERNAL_ERROR(ErrorCategory.INTERNAL);

    /**
     * Final and set once per constant, so a code's category never changes.
     */
    private final ErrorCategory category;

    private ErrorCode(ErrorCategory category) {
        this.category = category;
    }

    /**
     * @return the category
     */
    public ErrorCategory getCategory() {
        return this.category;
    }
}
