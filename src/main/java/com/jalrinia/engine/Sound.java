/*
 * Plays a loaded sound pool sample by id. It stops this object's previous stream first, so at most
 * one stream per Sound plays at a time.
 */
package com.jalrinia.engine;

public final class Sound {
    protected int id;
    protected int stream;

    public Sound(int id) {
        this.id = id;
    }

    public final void play() {
        if (Game.soundEnabled && Game.soundPool != null) {
            if (this.stream != 0) {
                Game.soundPool.stop(this.stream);
                this.stream = 0;
            }
            // Plays once at normal rate and priority 0, with equal left and right volume.
            // SoundPool returns 0 when playback fails.
            this.stream = Game.soundPool.play(this.id, Game.soundVolume, Game.soundVolume, 0, 0, 1.0f);
        }
    }
}
