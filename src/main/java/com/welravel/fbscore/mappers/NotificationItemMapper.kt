/*
 * Turns a domain Notification into a selectable NotificationItem for a notification settings list,
 * carrying over its selected flag. The event type picks both the item's label and, through the
 * type's section, the header it is grouped under. Both values are string resource references, not
 * resolved text, so the mapper needs no Context and the caller resolves them later.
 */
package com.welravel.fbscore.mappers

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.Notification
import com.welravel.fbscore.domain.entities.NotificationEventType
import com.welravel.fbscore.domain.entities.NotificationSection
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.domain.utils.Mapper
import com.welravel.fbscore.entities.NotificationItem
import com.welravel.fbscore.entities.StringResourceItem

/**
 * Stateless mapper, so one instance can be reused for any number of notifications.
 */
class NotificationItemMapper : Mapper<Notification, Selectable<NotificationItem>>() {
    override fun map(item: Notification): Selectable<NotificationItem> {

        return item.toSelectableItem()
    }

    /**
     * Builds both display values from eventType alone, so two notifications with the same event
     * type differ only in tags and selected.
     */
    private fun Notification.toSelectableItem(): Selectable<NotificationItem> {
        // Used as an expression over the enum with no else branch, so adding a
        // NotificationEventType constant stops this from compiling until a label is chosen for it.
        val notificationText =
            when (eventType) {
                NotificationEventType.ALL -> StringResourceItem(R.string.notification_name_all_events)
                NotificationEventType.LINEUPS -> StringResourceItem(R.string.notification_name_lineups)
                NotificationEventType.GOAL -> StringResourceItem(R.string.notification_name_goal)
                NotificationEventType.HALF_TIME -> StringResourceItem(R.string.notification_name_half_time)
                NotificationEventType.PREVIEW -> StringResourceItem(R.string.notification_name_preview)
                NotificationEventType.FULL_TIME -> StringResourceItem(R.string.notification_name_full_time)
                NotificationEventType.REPORT -> StringResourceItem(R.string.notification_name_report)
                NotificationEventType.RED_CARD -> StringResourceItem(R.string.notification_name_red_card)
                NotificationEventType.YELLOW_CARD -> StringResourceItem(R.string.notification_name_yellow_card)
                // MISSED_PENALTIES is shown with the general penalties label, not a name of its
                // own.
                NotificationEventType.MISSED_PENALTIES -> StringResourceItem(R.string.notification_name_penalties)
                NotificationEventType.DELAYED_ABANDONED -> StringResourceItem(R.string.notification_name_delayed_abandoned)
                NotificationEventType.KICKOFF -> StringResourceItem(R.string.notification_name_kickoff)
                NotificationEventType.MATCH_VIDEO -> StringResourceItem(R.string.notification_name_video)
            }


        // The section comes from the event type, not the notification itself, so every event type
        // in one section shares the same header string.
        val sectionName =
            when (eventType.section) {
                NotificationSection.PREMATCH -> StringResourceItem(R.string.notification_header_prematch)
                NotificationSection.INPLAY -> StringResourceItem(R.string.notification_header_inplay)
                NotificationSection.POSTMATCH -> StringResourceItem(R.string.notification_header_postmatch)
                NotificationSection.VIDEO -> StringResourceItem(R.string.notification_header_clips)
                // The ALL section gets no header: sectionName stays null, and the all-events row
                // sits outside the prematch, inplay, postmatch and clips groups.
                NotificationSection.ALL -> null
            }

        // The item id comes from the notification's tags, and isAllItem is true only for the ALL event
        // type.
        return Selectable(
            NotificationItem(
                tags = tags,
                label = notificationText,
                sectionName = sectionName,
                isAllItem = eventType == NotificationEventType.ALL
            ), selected
        )
    }

}
