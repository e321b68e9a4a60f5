// Stand-in for dialog.maker.ImageDialog, from a library that no registry serves. What it shows
// cannot be known from the code, so show draws nothing.
package dialog.maker;

import android.app.Activity;

public final class ImageDialog {
  private ImageDialog() {
  }

  public static void show(Activity activity) {
  }
}
