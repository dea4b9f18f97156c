/*
 * Combines three RangeTracker schedules into one CompositeRangeTracker: SCTE, date range and event
 * stream. Each schedule is fetched from its own provider and null-checked. The three are then
 * placed into an array in that fixed order and passed through m8_2.Q to the composite's
 * constructor.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.util.CompositeRangeTracker;
import com.bitmovin.player.core.util.RangeTracker;
import com.google.android.gms.internal.pal.m8_2;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class EventScheduleListProvider implements Factory {
    public final Provider dateRangeScheduleProvider;
    public final Provider eventStreamScheduleProvider;
    public final Provider scteScheduleProvider;

    /**
     * The constructor order is SCTE, date range, event stream. Swapping arguments swaps which
     * schedule ends up in which array slot, and no error is raised.
     */
    public EventScheduleListProvider(Provider provider, Provider provider2, Provider provider3) {
        this.scteScheduleProvider = provider;
        this.dateRangeScheduleProvider = provider2;
        this.eventStreamScheduleProvider = provider3;
    }

    @Override
    public final Object get() {
        RangeTracker scteSchedule = (RangeTracker) this.scteScheduleProvider.get();
        RangeTracker dateRangeSchedule = (RangeTracker) this.dateRangeScheduleProvider.get();
        RangeTracker eventStreamSchedule = (RangeTracker) this.eventStreamScheduleProvider.get();
        ScheduleModule.Companion.getClass();
        // Each check throws a NullPointerException naming the missing schedule, so a null fails
        // here rather than inside the composite.
        Intrinsics.checkNotNullParameter(scteSchedule, "scteSchedule");
        Intrinsics.checkNotNullParameter(dateRangeSchedule, "dateRangeSchedule");
        Intrinsics.checkNotNullParameter(eventStreamSchedule, "eventStreamSchedule");
        // Array position follows the variable order above, not the order of the field
        // declarations.
        return new CompositeRangeTracker<>(m8_2.Q(new RangeTracker[]{scteSchedule, dateRangeSchedule, eventStreamSchedule}));
    }
}
