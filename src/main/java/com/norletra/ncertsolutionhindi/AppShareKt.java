/*
 * Static helpers that send the user out of the app. rateApp and showPlayStoreNotice open the app's
 * store listing; shareApp captures the screen, saves it as a PNG through saveBitmapToFile and
 * offers it with a store link in a share chooser; sendErrorReport opens an email chooser with
 * device details. The calling Activity supplies the package name, string resources and the context
 * for starting activities.
 */
package com.norletra.ncertsolutionhindi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public final class AppShareKt {
  public static final void rateApp(Activity activity) {
    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
    Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
    // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, while
    // NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task rather than inside this app's task.
    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

    try {
      // The browser fallback in the catch is not itself guarded, so an ActivityNotFoundException
      // from it reaches the caller.
      activity.startActivity(goToMarket);
    } catch (ActivityNotFoundException e) {
      // No Play Store app installed: open the store page in a browser
      activity.startActivity(new Intent("android.intent.action.VIEW",
          Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }

  }

  public static final void shareApp(Activity activity) {
    // android.R.id.content is the container holding the activity's own layout, so the view passed
    // on is that layout rather than the whole window decor.
    View screen = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    MainActivity.Companion companion = MainActivity.Companion;
    Objects.requireNonNull(screen);
    Bitmap scrollBitmap = companion.captureView(screen);
    File imagePath = saveBitmapToFile(activity, scrollBitmap);
    Intent intent = new Intent();
    intent.setAction("android.intent.action.SEND");
    intent.setType("image/*");

    try {
      intent.putExtra("android.intent.extra.SUBJECT", activity.getString(StringRes.appName));
      intent.putExtra("android.intent.extra.TEXT",
          "\nDownload This App\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
      // A picture that could not be written is left out, so only the text and link are shared.
      if (imagePath != null) {
        // Other apps get a content URI with read access, as a file URI may not leave the app.
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", imagePath));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      }
      // The chooser lists the apps that accept the intent. ActivityNotFoundException leads to a
      // toast, while any other failure, such as FileProvider rejecting a file outside its
      // configured paths, is only logged.
      activity.startActivity(Intent.createChooser(intent, "Share this App :-"));
    } catch (ActivityNotFoundException e) {
      Toast.makeText(activity.getApplicationContext(), "No App Available", Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      Log.d("Exception", e.toString());
    }

  }

  /**
   * Shows a Hindi notice and then opens the store listing; unlike rateApp there is no browser
   * fallback, and a failed start is ignored.
   */
  public static final void showPlayStoreNotice(Activity activity) {
    Toast.makeText(activity, "\u0915\u0943\u092a\u092f\u093e \u0907\u0938 \u0910\u092a \u0915\u094b \u0915\u093e\u092e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f Play Store \u0938\u0947  \u092a\u0941\u0928: Download \u0915\u0930\u0947\u0902 \u0915\u094d\u092f\u094b\u0902\u0915\u093f \u092a\u094d\u0930\u0924\u094d\u092f\u0947\u0915 \u092b\u094b\u0928 \u092e\u0947\u0902 \u0905\u0932\u0917-\u0905\u0932\u0917 \u090f\u092a\u0940\u0915\u0947 \u0939\u0948\u0902. ", Toast.LENGTH_LONG).show();
    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
    Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

    try {
      activity.startActivity(goToMarket);
    } catch (Exception e) {
      // Nothing to open the store page with; the notice has already been shown
    }

  }

  /**
   * Writes the bitmap as a PNG under the app's external files directory and returns the file, or
   * null if writing failed.
   */
  private static final File saveBitmapToFile(Activity activity, Bitmap bitmap) {
    File externalFilesDir = activity.getExternalFilesDir(null);
    // getExternalFilesDir returns null when external storage is unavailable, and the path then
    // begins with the text null instead of a storage directory. The fixed name means each share
    // overwrites the previous image.
    File file = new File((externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + "/" + "class-12-ncert-solution-in-hindi" + ".png");

    // The try-with-resources closes the stream either way; any exception from opening, compressing
    // or flushing gives null.
    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
      fileOutputStream.flush();
    } catch (Exception e) {
      return null;
    }

    return file;
  }

  public static final void sendErrorReport(Activity activity, File imagePath, Throwable t) {
    Toast.makeText(activity, " Please Tell us about the file will fix it soon", Toast.LENGTH_LONG).show();
    String deviceInfo = "VERSION.RELEASE : " + Build.VERSION.RELEASE + "\nVERSION.SDK.NUMBER : " + Build.VERSION.SDK_INT + "\nBRAND : " + Build.BRAND + "\nCPU_ABI : " + Build.CPU_ABI + "\nMANUFACTURER : " + Build.MANUFACTURER + "\nMODEL : " + Build.MODEL + "\nPRODUCT : " + Build.PRODUCT + "\nAPP VERSION.CODE : 55";
    Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "support@mail.example", null));

    String email;
    // The device block goes into the subject line, directly after the app name and a fixed version
    // label, with no separating space.
    intent.putExtra("android.intent.extra.SUBJECT", "" + activity.getResources().getString(StringRes.appName) + "Version:5.00" + deviceInfo);
    // The body is the throwable's toString followed immediately by the path with no separator; a
    // null path appears as the text null.
    email = "" + t + imagePath;
    intent.putExtra("android.intent.extra.TEXT", email);
    activity.startActivity(Intent.createChooser(intent, "Send Error Report"));
  }
}
