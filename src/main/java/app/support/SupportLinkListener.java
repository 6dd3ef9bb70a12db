/*
 * Handles a dialog button press by opening a fixed help page through the shared app launcher.
 */
package app.support;

import android.content.DialogInterface;
import android.net.Uri;
import app.services.AppServices;

public final class SupportLinkListener implements DialogInterface.OnClickListener {
  public final SupportDialog owner;

  public SupportLinkListener(SupportDialog owner) {
    this.owner = owner;
  }

  @Override public final void onClick(DialogInterface dialog, int which) {
    var launcher = AppServices.services.launcher;
    // Ignores which button was pressed and uses the owning dialog's context.
    launcher.openUrl(owner.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
  }
}
