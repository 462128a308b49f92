package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

/**
 * Thrown by AnalyticsVariables.replace when a template value still holds a "${...}" variable
 * after substitution; carries the tag name and the unresolved value.
 */
public class UnresolvedVariableException extends RuntimeException {
    private final String name;
    private final String value;

    public UnresolvedVariableException(String name, String value) {
        super("Unresolved variable in " + name + ": " + value);
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
