/*
 * LevelGenerator builds a random puzzle on the StagePlay static pools. It scatters dots and
 * re-rolls any dot that lies too close to a line between two others. It then lays a single chain
 * of connexions from dot to dot, adding each connexion's par cost to StagePlay.parMoves. Dots that
 * no visible connexion touches are disabled. play.loading is set at the start and cleared only
 * when at least three dots remain; otherwise the pools are cleared and play.generateLevel is
 * called with one more base dot.
 */
package com.jalrinia.galaxy;

import java.util.ArrayList;

final class LevelGenerator implements Runnable {
   final StagePlay play;
   final int baseDotCount;

   LevelGenerator(StagePlay play, int baseDotCount) {
      this.play = play;
      this.baseDotCount = baseDotCount;
   }

   @Override
   public final void run() {
      StagePlay.parMoves = 0;
      this.play.loading = true;
      // Adds a random extra of 0 up to half the base, then clamps to at least 3. For example, a
      // base of 6 gives (int)(r * 3) + 6, which is 6 to 8 dots.
      int dotCount = (int)(Math.random() * this.baseDotCount / 2.0D) + this.baseDotCount;
      if(dotCount < 3) {
         dotCount = 3;
      }

      ArrayList<ClassVector> points = new ArrayList<>();
      ArrayList<ClassSegment> segments = new ArrayList<>();

      for(int index = 0; index < dotCount; ++index) {
         // Raw coordinates: x runs from 25 to 294 and y from 25 to 354.
         points.add(new ClassVector((int)(25.0D + 270.0D * Math.random()), (int)(330.0D * Math.random()) + 25));
      }

      // One segment for every unordered pair of dots, n(n - 1) / 2 in all, so 5 dots give 10
      // segments.
      for(int first = 0; first < dotCount; ++first) {
         ClassVector start = points.get(first);

         for(int second = first + 1; second < dotCount; ++second) {
            segments.add(new ClassSegment(start, points.get(second)));
         }
      }

      // Move points lying too close to a segment; start over after too many attempts
      boolean retry = true;
      int attempts = 0;

      while(retry) {
         ++attempts;
         retry = false;

         for(int index = 0; index < dotCount && !retry; ++index) {
            ClassVector point = points.get(index);
            int segmentIndex = 0;

            while(segmentIndex < segments.size() && !retry) {
               ClassSegment segment = segments.get(segmentIndex);
               // The minimum distance is 120 - dotCount * 10, so 6 dots need 60. It drops to 0 or
               // below from 12 dots upward. A distance of exactly 0 is also accepted.
               if(segment.distanceTo(point) >= 120 - dotCount * 10 || segment.distanceTo(point) == 0.0F) {
                  ++segmentIndex;
                  continue;
               }

               // All segments are rebuilt because they refer to the replaced point. Setting retry
               // then restarts the scan from the first dot.
               points.set(index, new ClassVector((int)(25.0D + 270.0D * Math.random()), (int)(330.0D * Math.random()) + 25));
               segments.clear();

               for(int first = 0; first < dotCount; ++first) {
                  ClassVector start = points.get(first);

                  for(int second = first + 1; second < dotCount; ++second) {
                     segments.add(new ClassSegment(start, points.get(second)));
                  }
               }

               retry = true;
               break;
            }
         }

         // This runs whenever a sixth pass is reached, even if that pass found no conflict. It
         // re-rolls the whole layout and scanning starts over.
         if(attempts > 5) {
            points.clear();
            segments.clear();

            for(int index = 0; index < dotCount; ++index) {
               points.add(new ClassVector((int)(25.0D + 270.0D * Math.random()), (int)(330.0D * Math.random()) + 25));
            }

            for(int first = 0; first < dotCount; ++first) {
               ClassVector start = points.get(first);

               for(int second = first + 1; second < dotCount; ++second) {
                  segments.add(new ClassSegment(start, points.get(second)));
               }
            }

            retry = true;
            attempts = 0;
         }
      }

      for(int index = 0; index < points.size(); ++index) {
         ((ObjectDot)StagePlay.dots.obtain()).place((int)points.get(index).x, (int)points.get(index).y);
      }

      int current = (int)(Math.random() * StagePlay.dots.size());
      // The target is all pairs minus a random 0 to dotCount - 1. For example, 6 dots give 15 -
      // (0..5), which is 10 to 15 connexions.
      int connexionCount = (dotCount - 1) * dotCount / 2 - (int)(Math.random() * dotCount);
      boolean failed = false;
      int made = 0;

      // Build a path of connexions, each one starting at the end of the previous
      while(made < connexionCount && !failed) {
         ObjectConnexion connexion = (ObjectConnexion)StagePlay.connexions.obtain();
         EnumConnexionType type;
         if(made == 0) {
            type = EnumConnexionType.NORMAL;
         } else {
            // Roll values 0–2 give NORMAL (1/2), 3 gives OPTIONAL (1/6), and 4–5 give ONEWAY
            // (1/3).
            int roll = (int)(6.0D * Math.random());
            if(roll < 3) {
               type = EnumConnexionType.NORMAL;
            } else if(roll < 4) {
               type = EnumConnexionType.OPTIONAL;
            } else {
               type = EnumConnexionType.ONEWAY;
            }
         }

         int next;
         // Redrawing until next differs from current prevents a connexion from a dot to itself.
         // This needs at least two dots, which the clamp to 3 provides.
         do {
            next = (int)(Math.random() * StagePlay.dots.size());
         } while(next == current);

         connexion.connect((ObjectDot)StagePlay.dots.get(current), (ObjectDot)StagePlay.dots.get(next), type);
         boolean duplicate = true;
         int tries = 0;

         while(duplicate && !failed) {
            ++tries;
            duplicate = false;

            // The loop stops one entry short of the end. On a match the connexion is re-aimed at
            // another random dot, and scanning continues with the new endpoints.
            for(int other = 0; other < StagePlay.connexions.size() - 1; ++other) {
               if(connexion.equals(StagePlay.connexions.get(other))) {
                  for(next = (int)(Math.random() * StagePlay.dots.size()); next == current; next = (int)(Math.random() * StagePlay.dots.size())) {
                  }

                  connexion.connect((ObjectDot)StagePlay.dots.get(current), (ObjectDot)StagePlay.dots.get(next), type);
                  duplicate = true;
               }
            }

            // Reaching the fifth pass disables the connexion and ends the walk, whether or not
            // that pass still found a match.
            if(tries == 5) {
               connexion.disable();
               failed = true;
            }
         }

         // A disabled connexion ends the path and adds nothing to par.
         if(failed) {
            break;
         }

         // Par cost is 1 for NORMAL, 2 for OPTIONAL and 3 for ONEWAY.
         if(type == EnumConnexionType.NORMAL) {
            ++StagePlay.parMoves;
         } else if(type == EnumConnexionType.OPTIONAL) {
            StagePlay.parMoves += 2;
         } else if(type == EnumConnexionType.ONEWAY) {
            StagePlay.parMoves += 3;
         }

         ++made;
         // The next connexion starts where this one ended, so the connexions form one walk.
         current = next;
      }

      // Remove dots that no connexion uses
      for(int index = 0; index < StagePlay.dots.size(); ++index) {
         ObjectDot dot = (ObjectDot)StagePlay.dots.get(index);
         boolean used = false;

         for(int other = 0; other < StagePlay.connexions.size(); ++other) {
            ObjectConnexion connexion = (ObjectConnexion)StagePlay.connexions.get(other);
            // Only visible connexions count as using a dot.
            if(connexion.visible && (connexion.end.equals(dot) || connexion.start.equals(dot))) {
               used = true;
            }
         }

         if(!used) {
            dot.disable();
            // dotCount now counts only the dots that survived.
            --dotCount;
         }
      }

      if(dotCount < 3) {
         StagePlay.dots.clear();
         StagePlay.connexions.clear();
         // loading is left true on this path and is not cleared here.
         this.play.generateLevel(this.baseDotCount + 1);
      } else {
         this.play.loading = false;
      }
   }
}
