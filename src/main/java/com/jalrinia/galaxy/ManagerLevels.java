/*
 * Reads every level from levels.txt on the first getLevel call and keeps the list in a static
 * field; getLevel then maps a pack and level number onto it. Any read or parse failure stops the
 * whole load.
 */
package com.jalrinia.galaxy;

import com.jalrinia.engine.Game;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Challenge levels from the asset levels.txt, 20 lines a pack, each line
 * "par;x,y x,y ...;from,to,type ...". A pack past those in the file reuses the file's packs in
 * turn.
 */
public final class ManagerLevels {
   private static ArrayList<ClassLevel> levels;

   public static ClassLevel getLevel(int pack, int level) {
      if(levels == null) {
         levels = load();
      }
      // Packs wrap modulo the number of whole 20-line packs: 60 lines give 3 packs, so pack 4,
      // level 5 reads index 4%3*20+5 = 25. The level number itself is not checked against 20.
      return levels.get(pack % (levels.size() / 20) * 20 + level);
   }

   private static ArrayList<ClassLevel> load() {
      ArrayList<ClassLevel> result = new ArrayList<ClassLevel>();
      try {
         BufferedReader reader = new BufferedReader(new InputStreamReader(Game.context.getAssets().open("levels.txt"), "UTF-8"));
         try {
            for(String line = reader.readLine(); line != null; line = reader.readLine()) {
               // A line with fewer than three fields throws an index exception, and a bad number
               // throws NumberFormatException.
               String[] parts = line.split(";");
               ClassLevel level = new ClassLevel();
               level.targetScore = Integer.parseInt(parts[0]);
               level.nodes = parseList(parts[1]);
               level.links = parseList(parts[2]);
               result.add(level);
            }
         } finally {
            // Closing in finally means a parse exception still closes the asset stream.
            reader.close();
         }
      } catch (IOException e) {
         // Rethrown unchecked, so getLevel declares no exception.
         throw new RuntimeException(e);
      }
      return result;
   }

   private static int[][] parseList(String text) {
      // "3,4 5,6" gives {{3,4},{5,6}}; a double space leaves an empty item that fails parseInt.
      String[] items = text.trim().split(" ");
      int[][] list = new int[items.length][];
      for(int i = 0; i < items.length; ++i) {
         String[] values = items[i].split(",");
         list[i] = new int[values.length];
         for(int j = 0; j < values.length; ++j) {
            list[i][j] = Integer.parseInt(values[j]);
         }
      }
      return list;
   }
}
