package net.obsatix.publicite.manager;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the ad SDK's client, which this build does not have: it has no ads to offer, so it
 * is never ready, and show() only says on screen that the ad client would open here.
 */
public final class ClientManager
{
  private final Context context;

  private ClientManager(Context context)
  {
    this.context = context.getApplicationContext();
  }

  public static ClientManager getInstance(Context context)
  {
    return new ClientManager(context);
  }

  public boolean isReady()
  {
    return false;
  }

  public void show()
  {
    Toast.makeText(this.context, "Ad client stand-in: more games would open here", Toast.LENGTH_SHORT).show();
  }
}
