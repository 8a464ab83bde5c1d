package com.lanvarix.lib;

public class AdWeight {

    private int[] mWeights;
    private int mSum = 0;

    public AdWeight(int[] weights) {
        mWeights = weights;

        for (int i: mWeights) {
            mSum += i;
        }
    }

    /**
     * Cumulative scan over the weights. For weights {3,1}, draws below 3 give index 0 and a draw
     * of 3 gives index 1.
     */
    public int nextRondom() {

        int nextR = RandomUtil.getRandom(mSum);


        // Falls back to the last index when the draw is not below any running total.
        int index = mWeights.length - 1;
        int size = mWeights.length;
        int current = 0;

        for (int i = 0; i < size; i ++) {
            current += mWeights[i];
                if (nextR < current) {
                    index = i;
                    break;
                }
        }


        return index;

    }
}
