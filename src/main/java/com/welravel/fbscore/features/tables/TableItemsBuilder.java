/*
 * Serves as a two-mode Kotlin Function0 for the table screen. Depending on kind, invoke either
 * reports a tapped group's name or turns the current view state into the flat list of adapter
 * items. The list-building mode creates kind-0 instances for each group header's expand icon, so a
 * later tap routes back into this class. Both modes need first and second to hold the types their
 * kind expects; otherwise the casts throw ClassCastException.
 */
package com.welravel.fbscore.features.tables;

import com.welravel.fbscore.R;
import com.welravel.fbscore.domain.entities.Selectable;
import com.welravel.fbscore.domain.utils.Resource;
import com.welravel.fbscore.entities.HeaderIconItem;
import com.welravel.fbscore.entities.SectionHeaderItem;
import com.welravel.fbscore.entities.TableGroupItem;
import com.welravel.fbscore.entities.TableRowItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 forwards a table group's name to a callback; any other kind builds the table adapter items.
 */
public final class TableItemsBuilder implements Function0 {
  public final int kind;

  /**
   * Holds the callback for kind 0 and the TableViewModel.ViewState otherwise; second holds the
   * Selectable group for kind 0 and the TableFragment otherwise.
   */
  public final Object first;

  public final Object second;

  public TableItemsBuilder(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        ((TableEventLambda) first)
            .invoke(((TableGroupItem) ((Selectable) second).getData()).getName());
        return Unit.INSTANCE;
      }
      default: {
        TableViewModel.ViewState state = (TableViewModel.ViewState) first;
        TableFragment fragment = (TableFragment) second;
        Resource tableGroups = state.getResource();
        // A null resource and a resource with null data both yield no groups, and an empty list is
        // then returned.
        List groups = tableGroups != null ? (List) tableGroups.getData() : null;
        // One group-click callback is built per invocation and shared by every header icon in the
        // list.
        TableEventLambda onGroupClick = new TableEventLambda(fragment, 1);
        ArrayList list = new ArrayList<>();
        if (groups != null && !groups.isEmpty()) {
          // The same header instance is reused: added once under each expanded group in
          // multi-group mode, or once in single-group mode.
          TableAdapter.Item.TableHeaderItem header = TableAdapter.Item.TableHeaderItem.Companion.getHeader();
          // Example: with three groups where only the second is selected, the list holds three
          // group headers, and after the second of them come the table header and then one divider
          // plus row per row item.
          if (groups.size() > 1) {
            // Several groups: a selectable header per group, rows only under the selected ones
            for (Selectable selectable : (List<Selectable>) groups) {
              // The group header shows the name with no leading icon and an expand arrow. The
              // arrow's action is a kind-0 builder holding this selectable, so a tap passes the
              // group's name to onGroupClick. The header item carries the group's selected flag.
              list.add(new TableAdapter.Item.TableGroupHeaderItem(new Selectable<>(
                  new SectionHeaderItem(((TableGroupItem) selectable.getData()).getName(), (HeaderIconItem) null,
                      new HeaderIconItem(R.drawable.ic_arrow_expand, new TableItemsBuilder(0, onGroupClick, selectable),
                          R.string.table_group_toggle_content_description)),
                  selectable.getSelected(), true)));
              if (selectable.getSelected()) {
                list.add(header);
                for (TableRowItem item : ((TableGroupItem) selectable.getData()).getRowItems()) {
                  // Each row follows a divider, so a group with n rows adds 2n items after the
                  // table header.
                  list.add(TableAdapter.Item.TableDividerItem.Companion.getDivider());
                  list.add(new TableAdapter.Item.RowItem(item));
                }
              }
            }
          } else {
            // A lone group is always shown expanded and with no group header, whatever its
            // selected flag.
            list.add(header);
            for (TableRowItem item : ((TableGroupItem) ((Selectable) CollectionsKt.first(groups)).getData())
                .getRowItems()) {
              list.add(TableAdapter.Item.TableDividerItem.Companion.getDivider());
              list.add(new TableAdapter.Item.RowItem(item));
            }
          }
        }
        return list;
      }
    }
  }
}
