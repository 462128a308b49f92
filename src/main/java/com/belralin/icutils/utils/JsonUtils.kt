package com.belralin.icutils.utils

import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Tries to get object from json string or [default] if not successful
 *
 * @param mapper [ObjectMapper] to use
 * @param default value returned when parsing fails
 * @return if function returns with json data returns T: data model
 * otherwise if any error occurs while parsing json returns [default]
 */
inline fun <reified T> String.fromJson(mapper: ObjectMapper, default: T): T {
    return try {
        // T is reified for T::class.java. Type arguments are erased, so List<Foo> yields map
        // elements.
        mapper.readValue(this, T::class.java)
    } catch (e: Exception) {
        default
    }
}
