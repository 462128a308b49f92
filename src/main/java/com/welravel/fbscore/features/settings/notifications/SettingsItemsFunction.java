/*
 * Builds the row list for the notification settings screen from a view state snapshot. It looks up
 * the settings stored for the fragment's team id and groups them into sections with
 * TeamsMapperFunction(8). For each section it emits an optional header row, then one toggle row
 * per setting. Every toggle gets its own action wrapped around one shared
 * NotificationSettingsActions.
 */
package com.welravel.fbscore.features.settings.notifications;

import com.welravel.fbscore.domain.entities.Selectable;
import com.welravel.fbscore.entities.SectionHeaderItem;
import com.welravel.fbscore.entities.StringResourceItem;
import com.welravel.fbscore.features.onboarding.teams.TeamsMapperFunction;
import com.belralin.icutils.utils.CollectionUtilsKtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SettingsItemsFunction implements Function0 {
    public final NotificationSettingsViewModel.ViewState viewState;
    public final NotificationSettingsFragment fragment;

    public SettingsItemsFunction(NotificationSettingsViewModel.ViewState viewState, NotificationSettingsFragment notificationSettingsFragment) {
        this.viewState = viewState;
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public final Object invoke() {
        NotificationSettingsViewModel.ViewState viewState = this.viewState;
        NotificationSettingsFragment notificationSettingsFragment = this.fragment;
        // The team id comes from the fragment's lazy value, which is resolved on first use. A team
        // id with no entry in the map gives null here.
        List list = (List) viewState.getNotifications().get((String) notificationSettingsFragment.getTeamIdLazy().getValue());
        // A missing entry becomes an empty list, so the loop emits nothing and invoke returns an
        // empty row list instead of failing.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        List list2 = list;
        // One action built with code 1 is created per invoke. Each toggle then wraps it in a new
        // action with code 0.
        NotificationSettingsActions notificationSettingsActions = new NotificationSettingsActions(notificationSettingsFragment, 1);
        ArrayList arrayList = new ArrayList();
        // A header per section, followed by a toggle for each of its settings
        for (Map.Entry next : (Set<Map.Entry>) CollectionUtilsKtKt.groupBy((Iterable) list2, new TeamsMapperFunction(8)).entrySet()) {
            StringResourceItem stringResourceItem = (StringResourceItem) next.getKey();
            List list3 = (List) next.getValue();
            // A null section key adds no header, so those toggles follow straight after the
            // previous group. For example, if the map yields A with [s1, s2] and then null with
            // [s3], the rows are Header(A), Toggle(s1), Toggle(s2), Toggle(s3).
            if (stringResourceItem != null) {
                arrayList.add(new NotificationSettingsAdapter.Item.Header(new SectionHeaderItem(null, stringResourceItem, null, null)));
            }
            // Sized to the group so that adding one toggle per setting never resizes the list.
            ArrayList arrayList3 = new ArrayList(list3.size());
            for (Selectable selectable : (Iterable<Selectable>) list3) {
                arrayList3.add(new NotificationSettingsAdapter.Item.Toggle(selectable, new NotificationSettingsActions(notificationSettingsActions, 0)));
            }
            arrayList.addAll(arrayList3);
        }
        // The order of rows follows the iteration order of the map from groupBy, and within a
        // group the order of the settings list.
        return arrayList;
    }
}
