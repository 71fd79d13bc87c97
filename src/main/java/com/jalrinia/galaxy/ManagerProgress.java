/*
 * Holds the player's progress in static fields of App and serializes it to progress.bin in a
 * galaxy folder under the app's files directory. Call load first. It sets the defaults and the
 * file path that save writes to. recordScore and markDirty raise a dirty flag, and save writes
 * only when that flag is set. Scores and finished levels are looked up by one integer key built
 * from pack and level, with a different multiplier for each collection.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Game;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public final class ManagerProgress {
  /**
   * Empty array used only as the monitor that save and load synchronize on, so a write and a read
   * of the file never run at once.
   */
  public static final Object[] lock = new Object[] {};
  private static File progressDir;
  private static File progressFile;
  private static boolean dirty;

  // Scores are keyed by pack * 1000 + level.
  public static ClassScore getScore(int pack, int level) {
    // Example: pack 2, level 7 looks up key 2007. The result is null for a level that has never
    // been scored.
    return (ClassScore)App.scores.get(pack * 1000 + level);
  }

  public static void save() {
    if (dirty) {
      dirty = false;
      synchronized (lock) {
        FileOutputStream fileOut = null;
        ObjectOutputStream objectOut = null;

        try {
          fileOut = new FileOutputStream(progressFile);
          objectOut = new ObjectOutputStream(fileOut);
          // Load must read these values in exactly this order, because the stream stores no field
          // names.
          objectOut.writeInt(App.packIndex);
          objectOut.writeInt(App.selection);
          objectOut.writeInt(App.bestTimeAttackLevel);
          objectOut.writeInt(App.arcadeScore);
          objectOut.writeObject(App.scores);
          objectOut.writeLong(App.lastSolutionTime);
          objectOut.writeObject(App.doneLevels);
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          if (objectOut != null) {
            try {
              objectOut.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }

          if (fileOut != null) {
            try {
              fileOut.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }

      }
    }
  }

  public static void recordScore(int pack, int level, int score) {
    int key = pack * 1000 + level;
    // The first score for a key creates its ClassScore, and later scores go to submitScore on that
    // existing entry.
    if (App.scores.containsKey(key)) {
      ((ClassScore)App.scores.get(key)).submitScore(score);
    } else {
      ClassScore classScore = new ClassScore();
      classScore.submitScore(score);
      App.scores.put(key, classScore);
    }

    dirty = true;
  }

  public static void load() {
    // Defaults are set before the file is read. A missing file therefore gives fresh progress, and
    // a read that throws leaves the default in every field it had not reached yet.
    App.packIndex = 0;
    App.selection = 0;
    App.bestTimeAttackLevel = 0;
    App.arcadeScore = 0;
    App.scores = new HashMap();
    App.lastSolutionTime = -1L;
    App.doneLevels = new ArrayList();
    progressDir = new File(Game.getActivity().getFilesDir(), "galaxy");
    if (!progressDir.exists()) {
      progressDir.mkdir();
    }

    progressFile = new File(progressDir, "progress.bin");
    if (progressFile.exists()) {
      synchronized (lock) {
        FileInputStream fileIn = null;
        ObjectInputStream objectIn = null;

        try {
          fileIn = new FileInputStream(progressFile);
          objectIn = new ObjectInputStream(fileIn);
          App.packIndex = objectIn.readInt();
          App.selection = objectIn.readInt();
          App.bestTimeAttackLevel = objectIn.readInt();
          App.arcadeScore = objectIn.readInt();
          App.scores = (HashMap)objectIn.readObject();
          App.lastSolutionTime = objectIn.readLong();
          App.doneLevels = (ArrayList)objectIn.readObject();
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          if (objectIn != null) {
            try {
              objectIn.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }

          if (fileIn != null) {
            try {
              fileIn.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }

      }
    }
  }

  // Finished levels are stored as pack * 20 + level.
  public static boolean isLevelDone(int pack, int level) {
    return App.doneLevels.contains(pack * 20 + level);
  }

  public static void markDirty() {
    dirty = true;
  }

  public static boolean isReached(int pack, int level) {
    // Packs before packIndex are open, packIndex is open up to selection, and later packs are
    // closed. Example with packIndex 1 and selection 4: (0, 19) and (1, 4) are reached, (1, 5) and
    // (2, 0) are not.
    return pack >= App.packIndex ? pack == App.packIndex && App.selection >= level : true;
  }

  public static void markLevelDone(int pack, int level) {
    // Appends without a duplicate check and leaves dirty untouched. Example: pack 1, level 3
    // stores 23.
    App.doneLevels.add(pack * 20 + level);
  }
}
