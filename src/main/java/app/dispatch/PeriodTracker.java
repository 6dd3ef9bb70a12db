/*
 * Tracks playback periods under generated string ids and keeps one of them current, so that each
 * entry is marked ready once and started once. findOrCreatePeriod matches an event's window index
 * and media period id against periodsById or adds an entry. updateCurrentPeriod and
 * resolvePeriodForEvent move currentPeriodId as events arrive, and onPeriodRemoved clears it. Each
 * entry's positionUs holds a window sequence number, with -1 meaning not yet known. The listener
 * must be a MetricsSessionListener.
 */
package app.dispatch;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Random;

public final class PeriodTracker {
    public static final IdGenerator idGenerator = new IdGenerator();
    public static final Random random = new Random();
    public SessionListener listener;

    /**
     * Key into periodsById. It is null when no period is current, and a lookup with it then finds
     * no entry.
     */
    @Nullable
    public String currentPeriodId;
    public final common.Timeline.Window window = new common.Timeline.Window();
    public final common.Timeline.Period period = new common.Timeline.Period();
    public final HashMap<String, PeriodInfo> periodsById = new HashMap<>();
    public common.Timeline timeline = common.Timeline.EMPTY;
    /**
     * Sequence number of the last removed entry whose number was known, or -1 before that. The
     * floor lastKnownPosition + 1 therefore starts at 0.
     */
    public long lastKnownPosition = -1;

    /**
     * Keeps the removed entry's known sequence number as the new floor and leaves no period
     * current. The entry itself stays in periodsById.
     */
    public final void onPeriodRemoved(PeriodInfo periodInfo) {
        long positionUs = periodInfo.positionUs;
        if (positionUs != -1) {
            this.lastKnownPosition = positionUs;
        }
        this.currentPeriodId = null;
    }

    /**
     * Returns the matching entry with the smallest known sequence number, or registers a new one
     * under a fresh id. Example: matches at 5 and 3 give 3. A match still at -1 beats every known
     * one, since -1 is never skipped.
     */
    public final PeriodInfo findOrCreatePeriod(int windowIndex, @Nullable source.MediaSource.MediaPeriodId mediaPeriodId) {
        PeriodInfo periodInfo = null;
        long bestPosition = Long.MAX_VALUE;
        for (PeriodInfo candidate : this.periodsById.values()) {
            // An unnumbered entry in the event's window first adopts the event's sequence number,
            // but only if that number is at least the floor: the current entry's number, or
            // lastKnownPosition + 1 when that is unknown.
            if (candidate.positionUs == -1 && windowIndex == candidate.windowIndex && mediaPeriodId != null) {
                PeriodInfo current = PeriodTracker.this.periodsById.get(PeriodTracker.this.currentPeriodId);
                long minPosition = (current == null || current.positionUs == -1) ? PeriodTracker.this.lastKnownPosition + 1 : current.positionUs;
                long sequenceNumber = mediaPeriodId.windowSequenceNumber;
                if (sequenceNumber >= minPosition) {
                    candidate.positionUs = sequenceNumber;
                }
            }
            source.MediaSource.MediaPeriodId candidateId = candidate.mediaPeriodId;
            // With no id, any entry in the same window matches. A content entry matches a non-ad
            // id with the same sequence number. An ad entry needs the same sequence number, ad
            // group and ad index.
            if (mediaPeriodId == null ? windowIndex == candidate.windowIndex : candidateId == null ? !mediaPeriodId.isAd() && mediaPeriodId.windowSequenceNumber == candidate.positionUs : (mediaPeriodId.windowSequenceNumber != candidateId.windowSequenceNumber || mediaPeriodId.adGroupIndex != candidateId.adGroupIndex) ? false : mediaPeriodId.adIndexInAdGroup == candidateId.adIndexInAdGroup) {
                long candidatePosition = candidate.positionUs;
                if (candidatePosition != -1 && candidatePosition >= bestPosition) {
                    // On a tie, the later entry wins only when both it and the held one are ad
                    // entries.
                    if (candidatePosition == bestPosition) {
                        int sdkInt = util.Util.SDK_INT;
                        if (periodInfo.mediaPeriodId != null && candidateId != null) {
                            periodInfo = candidate;
                        }
                    }
                    continue;
                }
                periodInfo = candidate;
                bestPosition = candidatePosition;
            }
        }
        if (periodInfo == null) {
            String periodId = (String) idGenerator.get();
            periodInfo = new PeriodInfo(periodId, windowIndex, mediaPeriodId);
            this.periodsById.put(periodId, periodInfo);
        }
        return periodInfo;
    }

    /**
     * Points currentPeriodId at the event's entry before calling resolvePeriodForEvent, so the
     * floor checked there comes from that entry.
     */
    public final void updateCurrentPeriod(PlayerEventListener.PlayerEvent playerEvent) {
        if (playerEvent.timeline.isEmpty()) {
            String currentId = this.currentPeriodId;
            if (currentId != null) {
                PeriodInfo current = this.periodsById.get(currentId);
                current.getClass();
                onPeriodRemoved(current);
            }
            return;
        }
        // Read before currentPeriodId changes, so this is the previous entry, used below to spot a
        // repeat of the same ad.
        PeriodInfo periodInfo = this.periodsById.get(this.currentPeriodId);
        int windowIndex = playerEvent.windowIndex;
        source.MediaSource.MediaPeriodId eventPeriodId = playerEvent.mediaPeriodId;
        this.currentPeriodId = findOrCreatePeriod(windowIndex, eventPeriodId).periodId;
        resolvePeriodForEvent(playerEvent);
        // For an ad, also makes sure a content entry exists for the same period and sequence
        // number. This is skipped when the previous entry was already this exact ad.
        if (eventPeriodId != null && eventPeriodId.isAd()) {
            long sequenceNumber = eventPeriodId.windowSequenceNumber;
            if (periodInfo != null && periodInfo.positionUs == sequenceNumber) {
                source.MediaSource.MediaPeriodId previousId = periodInfo.mediaPeriodId;
                if (previousId != null && previousId.adGroupIndex == eventPeriodId.adGroupIndex && previousId.adIndexInAdGroup == eventPeriodId.adIndexInAdGroup) {
                    return;
                }
            }
            findOrCreatePeriod(windowIndex, new source.MediaSource.MediaPeriodId(eventPeriodId.periodUid, sequenceNumber));
            this.listener.getClass();
        }
    }

    /**
     * One tracked period. hasStarted and isReady only ever change from false to true.
     * mediaPeriodId is set only for ads, so null marks a content entry.
     */
    public final class PeriodInfo {
        public boolean hasStarted;
        public boolean isReady;
        public source.MediaSource.MediaPeriodId mediaPeriodId;
        public final String periodId;
        public long positionUs;
        public int windowIndex;

        public PeriodInfo(String periodId, int windowIndex, @Nullable source.MediaSource.MediaPeriodId mediaPeriodId) {
            this.periodId = periodId;
            this.windowIndex = windowIndex;
            this.positionUs = mediaPeriodId == null ? -1L : mediaPeriodId.windowSequenceNumber;
            if (mediaPeriodId == null || !mediaPeriodId.isAd()) {
                return;
            }
            this.mediaPeriodId = mediaPeriodId;
        }

        /**
         * Tests whether the event has moved past this entry. Example, with this entry at sequence
         * 7, ad group 1, ad 0: an event at sequence 8 gives true. Ad 2 of group 1 in the same
         * period gives true, and group 0 gives false. A content event with nextAdGroupIndex 2 or
         * -1 gives true, and 1 gives false.
         */
        public final boolean matchesEvent(PlayerEventListener.PlayerEvent playerEvent) {
            source.MediaSource.MediaPeriodId eventPeriodId = playerEvent.mediaPeriodId;
            if (eventPeriodId == null) {
                return this.windowIndex != playerEvent.windowIndex;
            }
            long positionUs = this.positionUs;
            // An entry with an unknown number can't be ordered. A content entry is passed only by
            // a higher sequence number.
            if (positionUs == -1) {
                return false;
            }
            if (eventPeriodId.windowSequenceNumber > positionUs) {
                return true;
            }
            source.MediaSource.MediaPeriodId ownPeriodId = this.mediaPeriodId;
            if (ownPeriodId == null) {
                return false;
            }
            common.Timeline eventTimeline = playerEvent.timeline;
            int eventPeriodIndex = eventTimeline.getIndexOfPeriod(eventPeriodId.periodUid);
            int ownPeriodIndex = eventTimeline.getIndexOfPeriod(ownPeriodId.periodUid);
            long eventSequenceNumber = eventPeriodId.windowSequenceNumber;
            long ownSequenceNumber = ownPeriodId.windowSequenceNumber;
            if (eventSequenceNumber < ownSequenceNumber || eventPeriodIndex < ownPeriodIndex) {
                return false;
            }
            if (eventPeriodIndex > ownPeriodIndex) {
                return true;
            }
            if (!eventPeriodId.isAd()) {
                int nextAdGroupIndex = eventPeriodId.nextAdGroupIndex;
                return nextAdGroupIndex == -1 || nextAdGroupIndex > ownPeriodId.adGroupIndex;
            }
            int eventAdGroup = eventPeriodId.adGroupIndex;
            int ownAdGroup = ownPeriodId.adGroupIndex;
            if (eventAdGroup > ownAdGroup) {
                return true;
            }
            if (eventAdGroup < ownAdGroup) {
                return false;
            }
            return eventPeriodId.adIndexInAdGroup > ownPeriodId.adIndexInAdGroup;
        }

        // Maps the window index into the new timeline; returns false when the period no longer exists there.
        public final boolean updateForTimelineChange(common.Timeline oldTimeline, common.Timeline newTimeline) {
            int newWindowIndex;
            int oldWindowIndex = this.windowIndex;
            // An index already beyond the old timeline is kept if the new timeline has a window
            // there; otherwise it becomes -1.
            if (oldWindowIndex >= oldTimeline.getWindowCount()) {
                int currentIndex = this.windowIndex;
                newWindowIndex = currentIndex < newTimeline.getWindowCount() ? currentIndex : -1;
            } else {
                oldTimeline.getWindow(oldWindowIndex, PeriodTracker.this.window);
                newWindowIndex = -1;
                // Takes the window of the first of the old window's periods that the new timeline
                // still has by uid, overwriting the tracker's shared window and period objects.
                // Example: periods 4 to 5, with only 5 kept and now in window 0, gives 0.
                for (int periodIndex = PeriodTracker.this.window.firstPeriodIndex; periodIndex <= PeriodTracker.this.window.lastPeriodIndex; periodIndex++) {
                    int newPeriodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(periodIndex));
                    if (newPeriodIndex != -1) {
                        newWindowIndex = newTimeline.getPeriod(newPeriodIndex, PeriodTracker.this.period, false).windowIndex;
                        break;
                    }
                }
            }
            this.windowIndex = newWindowIndex;
            if (newWindowIndex == -1) {
                return false;
            }
            source.MediaSource.MediaPeriodId ownPeriodId = this.mediaPeriodId;
            return ownPeriodId == null || newTimeline.getIndexOfPeriod(ownPeriodId.periodUid) != -1;
        }
    }

    public final synchronized void resolvePeriodForEvent(PlayerEventListener.PlayerEvent playerEvent) {
        this.listener.getClass();
        if (playerEvent.timeline.isEmpty()) {
            return;
        }
        source.MediaSource.MediaPeriodId eventPeriodId = playerEvent.mediaPeriodId;
        // Drops events below the floor, and events from another window while the current entry's
        // number is unknown. Example: with the current entry at 4, an event at 3 changes nothing.
        if (eventPeriodId != null) {
            long sequenceNumber = eventPeriodId.windowSequenceNumber;
            PeriodInfo periodInfo = this.periodsById.get(this.currentPeriodId);
            long minPosition = (periodInfo == null || periodInfo.positionUs == -1) ? this.lastKnownPosition + 1 : periodInfo.positionUs;
            PeriodInfo currentInfo;
            if (sequenceNumber < minPosition || ((currentInfo = this.periodsById.get(this.currentPeriodId)) != null && currentInfo.positionUs == -1 && currentInfo.windowIndex != playerEvent.windowIndex)) {
                return;
            }
        }
        PeriodInfo eventInfo = findOrCreatePeriod(playerEvent.windowIndex, playerEvent.mediaPeriodId);
        if (this.currentPeriodId == null) {
            this.currentPeriodId = eventInfo.periodId;
        }
        source.MediaSource.MediaPeriodId eventPeriodId2 = playerEvent.mediaPeriodId;
        // For an ad, the enclosing content entry uses the same period and sequence number, with
        // the ad group index passed third, and is marked ready the first time it is seen.
        if (eventPeriodId2 != null && eventPeriodId2.isAd()) {
            source.MediaSource.MediaPeriodId adPeriodId = playerEvent.mediaPeriodId;
            source.MediaSource.MediaPeriodId contentPeriodId = new source.MediaSource.MediaPeriodId(adPeriodId.periodUid, adPeriodId.windowSequenceNumber, adPeriodId.adGroupIndex);
            PeriodInfo contentInfo = findOrCreatePeriod(playerEvent.windowIndex, contentPeriodId);
            if (!contentInfo.isReady) {
                contentInfo.isReady = true;
                playerEvent.timeline.getPeriodByUid(playerEvent.mediaPeriodId.periodUid, this.period);
                Math.max(0L, util.Util.usToMs(this.period.getAdGroupTimeUs(playerEvent.mediaPeriodId.adGroupIndex)) + util.Util.usToMs(this.period.positionInWindowUs));
                this.listener.getClass();
            }
        }
        if (!eventInfo.isReady) {
            eventInfo.isReady = true;
            this.listener.getClass();
        }
        // Only the current entry can start, and only once. The listener cast fails with
        // ClassCastException for any other type.
        if (eventInfo.periodId.equals(this.currentPeriodId) && !eventInfo.hasStarted) {
            eventInfo.hasStarted = true;
            ((MetricsSessionListener) this.listener).onSessionStarted(playerEvent, eventInfo.periodId);
        }
    }
}
