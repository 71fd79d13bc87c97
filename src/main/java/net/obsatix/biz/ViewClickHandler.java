/*
 * On any click, calls show() on the ClientManager for the activity held by the ViewVisibilityTask
 * that created this listener.
 */
package net.obsatix.biz;

import android.view.View;

import net.obsatix.publicite.manager.ClientManager;

final class ViewClickHandler
  implements View.OnClickListener
{
  final ViewVisibilityTask visibilityTask;

  ViewClickHandler(ViewVisibilityTask visibilityTask)
  {
    this.visibilityTask = visibilityTask;
  }

  public final void onClick(View view)
  {
    ClientManager.getInstance(this.visibilityTask.activity).show();
  }
}
