/*
 * Holds the ad view names and a show-anyway switch, and refreshes those views by running a new
 * ViewVisibilityTask for the activity on each call.
 */
package net.obsatix.biz;

import android.app.Activity;
import android.content.Context;

/* Which of the activity's views belong to the ad client, and the call that shows or hides them. */
public final class BizUtil
{
  /**
   * Set, the views show without asking the client whether it is ready.
   */
  public static boolean alwaysShow = false;

  /**
   * View ids, by name, that ViewVisibilityTask shows while the client is ready.
   */
  public static final String[] viewIdNames = { "publicite_top_notifly" };

  /**
   * 0 when the name is unknown.
   */
  public static int getIdentifier(Context context, String type, String name)
  {
    // Looks the name up in the app's own package, e.g. type "id" with an entry of viewIdNames.
    return context.getResources().getIdentifier(name, type, context.getPackageName());
  }

  public static void refreshViews(Activity activity)
  {
    new ViewVisibilityTask(activity).execute();
  }
}
