/*
 * Stores named values under their placeholder form "${name}" and substitutes them into template
 * strings. String values are spliced in as text, while any other value, including null, replaces
 * the whole string when its placeholder appears. Placeholders still left after substitution raise
 * UnresolvedVariableException.
 */
package com.welravel.digitalcontentsdk.analytics.adobeanalytics.omniture.template;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsVariables {
    private static final String START_SUBSTITUTION = "${";
    private static final String END_SUBSTITUTION = "}";

    /**
     * Applies only through the String overload of addVariable; a String passed as Object is stored
     * unchanged.
     */
    private boolean convertValuesToLowercase = false;

    private Map<String, Object> variableMap;

    public AnalyticsVariables() {
        variableMap = new HashMap<>();
    }

    public AnalyticsVariables(boolean convertValuesToLowercase) {
        this.convertValuesToLowercase = convertValuesToLowercase;
        variableMap = new HashMap<>();
    }

    private void addVariableToMap(String name, String value) {
        if(convertValuesToLowercase) {
            value = value != null ? value.toLowerCase() : null;
        }

        variableMap.put(START_SUBSTITUTION + name + END_SUBSTITUTION, value);
    }

    private void addVariableToMap(String name, Object value) {
        variableMap.put(START_SUBSTITUTION + name + END_SUBSTITUTION, value);
    }

    public void addVariable(String name, String value) {
        addVariableToMap(name, value);
    }

    public void addVariable(String name, int value) {
        addVariableToMap(name, value);
    }

    public void addVariable(String name, long value) {
        addVariableToMap(name, value);
    }

    public void addVariable(String name, boolean value) {
        addVariableToMap(name, value);
    }

    public void addVariable(String name, double value) {
        addVariableToMap(name, value);
    }

    public void addVariable(String name, Object value) {
        addVariableToMap(name, value);
    }

    /**
     * Copies raw entries, so incoming values are not lowercased again and same names overwrite.
     */
    public void addVariables(AnalyticsVariables variables) {
        variableMap.putAll(variables.variableMap);
    }

    public void clear() {
        variableMap.clear();
    }

    public Object get(String name) {
        return variableMap.get(START_SUBSTITUTION + name + END_SUBSTITUTION);
    }

    /**
     * Names come back in "${name}" form.
     */
    public Collection<String> names() {
        return variableMap.keySet();
    }

    public void removeVariable(String name) {
        variableMap.remove(START_SUBSTITUTION + name + END_SUBSTITUTION);
    }

    /**
     * Example: with pageName "home", "${pageName}:${missing}" becomes "home:${missing}" and throws
     * with name and that string. Any "${" or "}" left, even literal text, counts as unresolved.
     */
    public Object replace(String name, String string) {
        // HashMap order is unspecified, so a String value that itself holds a placeholder may or
        // may not be expanded.
        for (String key : variableMap.keySet()) {
            Object value = variableMap.get(key);

            if (value instanceof String) {
                string = string.replace(key, (String) value);
            } else {
                // Resolving field to object
                if (string.contains(key)) return value;
            }
        }

        if (string.contains(START_SUBSTITUTION) || string.contains(END_SUBSTITUTION)) {
            throw new UnresolvedVariableException(name, string);
        }

        return string;
    }

    public Collection<Object> values() {
        return variableMap.values();
    }
}
