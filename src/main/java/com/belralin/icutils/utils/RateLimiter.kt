/*
 * Declares a generic class with a contravariant key type and no members.
 */
package com.belralin.icutils.utils

class RateLimiter<in KEY>
