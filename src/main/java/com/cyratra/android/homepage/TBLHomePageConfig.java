package com.cyratra.android.homepage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Which positions of each unit, counted from the unit's start position, show a recommendation in
 * place of the app's own content.
 */
public final class TBLHomePageConfig {
    private final Map<String, Set<Integer>> swappedPositions = new HashMap<>();

    /**
     * Positions add to the unit's set, so repeated calls and duplicate positions collect without
     * repeats. A call with no positions still gives the unit an empty set.
     */
    public TBLHomePageConfig swapPositions(String unitName, int... relativePositions) {
        Set<Integer> positions = swappedPositions.computeIfAbsent(unitName, name -> new HashSet<>());
        for (int position : relativePositions) {
            positions.add(position);
        }
        return this;
    }

    public boolean shouldWeSwapPosition(String unitName, int relativePosition) {
        // A unit that was never configured swaps no position.
        Set<Integer> positions = swappedPositions.get(unitName);
        return positions != null && positions.contains(relativePosition);
    }
}
