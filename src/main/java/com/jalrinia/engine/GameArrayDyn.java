/*
 * Updates and draws the subclass's objects in list order. Each update first drops objects that
 * became inactive, then updates the rest, so an object disabled during an update still has draw
 * called that frame and is removed on the next.
 */
package com.jalrinia.engine;

import java.util.ArrayList;

/**
 * A growing list of game objects that a subclass knows how to create. Objects that were disabled
 * stay in place, so index loops over the list never skip one, until the next update drops them.
 */
public abstract class GameArrayDyn {
    private final ArrayList<GameObject> items = new ArrayList<GameObject>();

    public abstract GameObject create();

    public final GameObject obtain() {
        // Always a new object from create; inactive ones are dropped, not reused.
        GameObject item = create();
        this.items.add(item);
        return item;
    }

    public final GameObject get(int index) {
        return this.items.get(index);
    }

    public final int size() {
        return this.items.size();
    }

    public final void clear() {
        this.items.clear();
    }

    public final void update() {
        // Walking from the end keeps the indices of unvisited items unchanged as others are
        // removed.
        for (int i = this.items.size() - 1; i >= 0; i--) {
            if (!this.items.get(i).active) {
                this.items.remove(i);
            }
        }
        // size is read on every pass, so objects obtained during an update are updated in the same
        // pass.
        for (int i = 0; i < this.items.size(); i++) {
            this.items.get(i).update();
        }
    }

    public final void draw() {
        for (int i = 0; i < this.items.size(); i++) {
            this.items.get(i).draw();
        }
    }
}
