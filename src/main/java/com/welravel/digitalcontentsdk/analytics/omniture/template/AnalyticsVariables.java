/*
 * Named substitution values for dictionary templates, stored under keys of the form ${name}.
 * replace swaps each placeholder in a template for its String value. It returns a non-String value
 * whole when that value's placeholder appears, and throws UnresolvedVariableException when ${ or }
 * is left over.
 */
package com.welravel.digitalcontentsdk.analytics.omniture.template;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsVariables {
    private static final String START_SUBSTITUTION = "${";
    private static final String END_SUBSTITUTION = "}";

    /**
     * Lowercasing applies only through the String overload of addVariable.
     */
    private boolean convertValuesToLowercase = false;
    private Map<String, Object> variableMap;


    public AnalyticsVariables() {
        variableMap = new HashMap<String, Object>();
    }

    public AnalyticsVariables(final boolean convertValuesToLowercase) {
        this.convertValuesToLowercase = convertValuesToLowercase;
        variableMap = new HashMap<String, Object>();
    }

    public Object get(String name) {
        return variableMap.get(START_SUBSTITUTION + name + END_SUBSTITUTION);
    }

    /**
     * Names come back in their wrapped ${name} form.
     */
    public Collection<String> names() {
        return variableMap.keySet();
    }

    public Collection<Object> values() {
        return variableMap.values();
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

    /**
     * Values passed as Object skip lowercasing, even when they are Strings. The int, long, boolean
     * and double overloads box their value into this same path.
     */
    public void addVariable(String name, Object value) {
        addVariableToMap(name, value);
    }

    public void addVariables(AnalyticsVariables vars) {
        // Copies the raw entries and overwrites same-named ones, without applying this instance's
        // lowercasing.
        variableMap.putAll(vars.variableMap);
    }

    public void removeVariable(String name) {
        variableMap.remove(START_SUBSTITUTION + name + END_SUBSTITUTION);
    }

    public void clear() {
        variableMap.clear();
    }

    public Object replace(String name, String value) {
        // For example, with dd 05 and mm 03, ${dd}/${mm} becomes 05/03. Iteration follows HashMap
        // order, so a substituted value that itself holds a placeholder is expanded only if that
        // key comes later.
        for (String substitution : variableMap.keySet()) {
            final Object v = variableMap.get(substitution);
            if (v instanceof String) {
                value = value.replace(substitution, (String) v);
            } else   {
                // A non-String value, including null, replaces the whole template, and
                // placeholders not yet handled are dropped.
                if (value.contains(substitution)) {
                    return v;
                }
            }
        }

        // Any leftover marker fails, including a literal } that belongs to no placeholder.
        if (value.contains(START_SUBSTITUTION) || value.contains(END_SUBSTITUTION)) {
            throw new UnresolvedVariableException(name, value);
        }

        return value;
    }

    private void addVariableToMap(String name, String value) {
        if (convertValuesToLowercase) {
            if (value != null) {
                value = value.toLowerCase();
            }
        }

        variableMap.put(START_SUBSTITUTION + name + END_SUBSTITUTION, value);

    }

    private void addVariableToMap(String name, Object value) {
        variableMap.put(START_SUBSTITUTION + name + END_SUBSTITUTION, value);
    }

}
