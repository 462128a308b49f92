package com.welravel.fbscore.data.utils

import com.welravel.fbscore.domain.entities.Optional

/**
 * An Optional holding value, which may be null (an empty result).
 */
data class OptionalValue<T>(override val value: T?) : Optional<T>
