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

  ViewVisibilityTask(Activity paramActivity)
  {
    this.activity = paramActivity;
  }

  /**
   * Runs off the UI thread, so ClientManager.isReady may block here. When BizUtil.alwaysShow is
   * set, the client is never queried.
   */
  protected final Boolean doInBackground(Void[] paramArrayOfVoid)
  {
    if (BizUtil.alwaysShow)
      return Boolean.valueOf(true);
    return Boolean.valueOf(ClientManager.getInstance(this.activity).isReady());
  }

  /**
   * Runs on the UI thread, where findViewById and setVisibility have to be called.
   */
  protected final void onPostExecute(Boolean paramBoolean)
  {
    for (String str : BizUtil.viewIdNames)
    {
      int i = BizUtil.getIdentifier(ViewVisibilityTask.this.activity, "id", str);
      // Names that resolve to 0 are skipped, as are ids the current layout doesn't contain.
      if (i > 0)
      {
        View localView = activity.findViewById(i);
        if (localView == null)
          continue;
        if (paramBoolean.booleanValue())
        {
          // 0 is View.VISIBLE and 8 is View.GONE, so hidden views also give up their layout space.
          // Only views being shown get a listener, and it replaces any listener set earlier.
          localView.setVisibility(0);
          localView.setOnClickListener(new ViewClickHandler(this));
        }
        else
        {
          localView.setVisibility(8);
        }
      }
    }
  }
}
