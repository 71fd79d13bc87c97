package net.obsatix.biz;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;

import net.obsatix.publicite.manager.ClientManager;

/* Shows or hides the views listed in BizUtil depending on the client state. */
final class ViewVisibilityTask extends AsyncTask<Void, Void, Boolean>
{
  /**
   * Kept for the whole task and reached by every click handler it creates. The activity therefore
   * stays reachable while any of its views still holds such a listener.
   */
  final Activity activity;

  ViewVisibilityTask(Activity activity)
  {
    this.activity = activity;
  }

  /**
   * Runs off the UI thread, so ClientManager.isReady may block here. When BizUtil.alwaysShow is
   * set, the client is never queried.
   */
  protected final Boolean doInBackground(Void[] params)
  {
    if (BizUtil.alwaysShow)
      return true;
    return ClientManager.getInstance(this.activity).isReady();
  }

  /**
   * Runs on the UI thread, where findViewById and setVisibility have to be called.
   */
  protected final void onPostExecute(Boolean ready)
  {
    for (String name : BizUtil.viewIdNames)
    {
      int id = BizUtil.getIdentifier(this.activity, "id", name);
      // Names that resolve to 0 are skipped, as are ids the current layout doesn't contain.
      if (id > 0)
      {
        View view = this.activity.findViewById(id);
        if (view == null)
          continue;
        if (ready)
        {
          // Only views being shown get a listener, and it replaces any listener set earlier.
          view.setVisibility(View.VISIBLE);
          view.setOnClickListener(new ViewClickHandler(this));
        }
        else
        {
          view.setVisibility(View.GONE);
        }
      }
    }
  }
}
