/*
 * Settings read through Game.config; textSize and textColor are read when a Label or Button builds
 * its paints, so later changes reach only objects made afterwards.
 */
package com.jalrinia.engine;

/**
 * What a game sets before its activity starts: the default text look, whether sensors are used,
 * and the packed image file with its table of entry offsets and sizes.
 */
public final class GameConfig {
    public int textColor = 0xffffffff;
    public float textSize = 24.0f;
    public boolean sensorsEnabled;
    public String packFile;
    /**
     * Index-aligned with packSizes: entry i is packSizes[i] bytes at offset packOffsets[i] in
     * packFile.
     */
    public int[] packOffsets;
    public int[] packSizes;
}
