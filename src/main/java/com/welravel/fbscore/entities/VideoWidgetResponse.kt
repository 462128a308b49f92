/*
 * Wraps one widget with its optional type and component name.
 */
package com.welravel.fbscore.entities

class VideoWidgetResponse(
        val widget: VideoWidget,
        val type: VideoWidgetType?,
        val componentName: String?
)
