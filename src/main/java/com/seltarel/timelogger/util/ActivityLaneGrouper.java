package com.seltarel.timelogger.util;

import com.common.framework.util.CollectionUtils;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.ActivitySlot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lays activity slots out in rows so that no two slots in the same row overlap.
 */
public class ActivityLaneGrouper {

    /**
     * Groups the slots of the records into rows of non-overlapping slots.
     * @param startMillis inclusive timerange
     * @param endMillis exclusive timerange
     * @return map of rows, or null when there are no records
     */
    public static Map<Integer, List<ActivitySlot>> groupIntoLanes(List<ActivityModel> records,
                                                                  long startMillis,
                                                                  long endMillis) {
        // Keys are 0, 1, 2 and so on in creation order, which placeInLane relies on when it reads
        // rows.get(i).
        Map<Integer, List<ActivitySlot>> rows = new LinkedHashMap<>();

        // Returns null rather than an empty map when there are no records. If records exist but
        // every slot falls outside the range, the result is an empty map instead.
        if (CollectionUtils.isEmpty(records)) {
            return null;
        }

        // Placement is first-fit in record order, so reordering the records can change which row a
        // slot lands in.
        for (int i = 0; i < records.size(); i++) {
            List<ActivitySlot> slotsForRecord = ActivitySlot.fromTimeRecords(records.get(i));

            for (ActivitySlot slot : slotsForRecord) {
                placeInLane(rows, slot, startMillis, endMillis);
            }
        }

        return rows;
    }


    /**
     * Puts the segment into the first row it does not overlap, sorted by begin time,
     * or into a new row.
     */
    private static void placeInLane(Map<Integer, List<ActivitySlot>> rows,
                                    ActivitySlot segment,
                                    long startMillis, long endMillis) {

        // These values are compared directly with startMillis and endMillis, so they must use the
        // same unit as the range. A slot is kept if it overlaps [startMillis, endMillis) at all,
        // so one ending exactly at startMillis is dropped.
        long newEventStartInSeconds = segment.getBeginTimeLong2();
        long newEventEndInSeconds = segment.getEndTimeLong2();

        // If its some record way outside of current view, just discard
        if (newEventEndInSeconds <= startMillis || newEventStartInSeconds >= endMillis) {
            return;
        }

        boolean placed = false;

        for (int i = 0; i < rows.size(); i++) {
            List<ActivitySlot> rowEvents = rows.get(i);
            if (CollectionUtils.isEmpty(rowEvents)) {
                continue;
            }

            // We will go through every single event in the row and
            // place the event only if it does not *intersect* with any event
            // that is already in the row.
            boolean intersection = false;
            for (int j = 0; j < rowEvents.size(); j++) {
                ActivitySlot currentEvent = rowEvents.get(j);

                long startTime = currentEvent.getBeginTimeLong2();
                long endTime = currentEvent.getEndTimeLong2();

                // This is a half-open overlap test, so slots that share only an endpoint do not
                // intersect; for example, [10,20) and [20,30) can share a row.
                boolean seg1 = startTime <= newEventStartInSeconds &&
                        endTime > newEventStartInSeconds;
                boolean seg2 = newEventStartInSeconds <= startTime &&
                        newEventEndInSeconds > startTime;
                if (seg1 || seg2) {
                    intersection = true;
                    break;
                }
            }

            if (!intersection) {
                // Inserts before the first slot that begins later, defaulting to the end, which
                // keeps each row sorted by begin time.
                int mid = rowEvents.size();
                for (int k = 0; k < rowEvents.size(); k++) {
                    ActivitySlot rowEvent = rowEvents.get(k);
                    if (newEventStartInSeconds < rowEvent.getBeginTimeLong2()) {
                        mid = k;
                        break;
                    }
                }
                rowEvents.add(mid, segment);
                placed = true;
                break;
            }
        }

        if (!placed) {
            List<ActivitySlot> newRow = new ArrayList<>();
            newRow.add(segment);
            // The new key equals the current size, which keeps the keys contiguous.
            rows.put(rows.size(), newRow);
        }
    }
}
