package com.jalrinia.engine;

import java.util.ArrayList;

public final class ScoreList extends ArrayList {
    @Override
    public final Object[] toArray() {
        ScoreItem[] scoreItemArr = new ScoreItem[size()];
        int size = size();
        for (int i = 0; i < size; i++) {
            scoreItemArr[i] = (ScoreItem) get(i);
        }
        return scoreItemArr;
    }
}
