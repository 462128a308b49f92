/*
 * Reorders a match's editorials so that a report leads the list, or a preview if there is no
 * report, then maps the result to news items. The constructor keeps only the list. call() works on
 * a mutable copy, so the list it was given is not changed. Each search stops at the first
 * editorial of its type, so any later reports or previews stay where they were.
 */
package com.welravel.fbscore.features.match.detail.news;

import com.welravel.fbscore.domain.entities.Editorial;
import com.welravel.fbscore.domain.entities.EditorialTypeId;
import com.welravel.fbscore.mappers.NewsItemMapper;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class EditorialOrderCallable implements Callable {
    public final List editorials;

    public EditorialOrderCallable(MatchNewsViewModel newsViewModel, List list) {
        this.editorials = list;
    }

    // Moves the match report (or, without one, the preview) to the head; a preview is dropped when a report exists.
    @Override
    public Object call() {
        Editorial report;
        Editorial preview;
        List<Editorial> list = this.editorials;
        // Copy first, so the removes and adds below change only this copy. Example: for [A, P, R,
        // B], with P a preview and R a report, the two removals give [A, B] and the insert gives
        // [R, A, B].
        List<Editorial> orderedEditorials = CollectionsKt.toMutableList((java.util.Collection<Editorial>) list);
        Iterator<Editorial> reportIterator = list.iterator();
        while (true) {
            // Reset on every pass, so running out of elements leaves null rather than the last
            // editorial that was not a report.
            report = null;
            if (!reportIterator.hasNext()) {
                break;
            }
            report = reportIterator.next();
            if (report.getType().getId() == EditorialTypeId.REPORT) {
                break;
            }
        }
        Editorial editorialToPlaceAtHead = report;
        Iterator<Editorial> previewIterator = list.iterator();
        while (true) {
            if (!previewIterator.hasNext()) {
                preview = null;
                break;
            }
            preview = previewIterator.next();
            if (preview.getType().getId() == EditorialTypeId.PREVIEW) {
                break;
            }
        }
        Editorial editorialToPlaceSecond = preview;
        if (editorialToPlaceAtHead != null && editorialToPlaceSecond != null) {
            orderedEditorials.remove(editorialToPlaceSecond);
            orderedEditorials.remove(editorialToPlaceAtHead);
            orderedEditorials.add(0, editorialToPlaceAtHead);
        } else if (editorialToPlaceAtHead != null) {
            orderedEditorials.remove(editorialToPlaceAtHead);
            orderedEditorials.add(0, editorialToPlaceAtHead);
        } else if (editorialToPlaceSecond != null) {
            orderedEditorials.remove(editorialToPlaceSecond);
            orderedEditorials.add(0, editorialToPlaceSecond);
        }
        return NewsItemMapper.INSTANCE.mapList(orderedEditorials);
    }
}
