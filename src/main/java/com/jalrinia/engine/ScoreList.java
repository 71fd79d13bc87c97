/*
 * An ArrayList whose toArray yields a ScoreItem array, so every element must be a ScoreItem.
 */
package com.jalrinia.engine;

import java.util.ArrayList;

public final class ScoreList extends ArrayList {
    @Override
    public final Object[] toArray() {
        ScoreItem[] items = new ScoreItem[size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = (ScoreItem) get(i);
        }
        return items;
    }
}
