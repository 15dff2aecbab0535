package com.norletra.ncertsolutionhindi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapters.ChapterAdapter;
import model.ChapterItem;

/**
 * Helpers the screens share: theme, network state, messages, stored lists and the chapter files.
 */
public final class PdfUtils {
    private PdfUtils() {
    }

    /**
     * Theme 1 is the dark one; any other index keeps the light app theme.
     */
    public static void applyTheme(Activity activity, int index) {
        activity.setTheme(index == 1 ? R.style.AppTheme_Dark : R.style.AppTheme);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void openLink(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showSnackbar(Context context, View view, String text) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Stores the list as comma-separated numbers, in its order.
     */
    public static SharedPreferences.Editor putIntList(SharedPreferences.Editor editor, String key, List<Integer> list) {
        return editor.putString(key, TextUtils.join(",", list));
    }

    public static ArrayList<Integer> loadIntList(SharedPreferences prefs, String key) {
        ArrayList<Integer> list = new ArrayList<>();
        for (String number : TextUtils.split(prefs.getString(key, ""), ",")) {
            list.add(Integer.valueOf(number));
        }
        return list;
    }

    /**
     * A title without its surrounding spaces; the app's name when there is none.
     */
    public static String formatTitle(Context context, String title) {
        return title != null ? title.trim() : context.getString(StringRes.appName);
    }

    public static boolean canShowAds(Context context) {
        return AppConstants.isEnabled() && isConnected(context);
    }

    /**
     * Marks each chapter whose file is in the folder as downloaded. The folder is made here on
     * first use, so that downloads have a place to land.
     */
    public static void refreshDownloadState(ArrayList<ChapterItem> chapters, File dir) {
        dir.mkdirs();
        for (ChapterItem chapter : chapters) {
            if (new File(dir, chapter.getFileName()).exists()) {
                chapter.setDownloaded(true);
            }
        }
    }

    /**
     * Opens the chapter's file in the reader. The folder is named by the folder prefix and the
     * book's title, which the reader needs to find the file.
     */
    public static void openChapter(Activity activity, ArrayList<ChapterItem> chapters, int index, File file, ChapterAdapter adapter, File dir) {
        Intent intent = new Intent(activity, PdfActivity.class);
        intent.putExtra(AppConstants.getFileNameKey(), chapters.get(index).getFileName());
        intent.putExtra(AppConstants.getTitleKey(), dir.getName().substring(AppConstants.getFolderPrefix().length()));
        activity.startActivity(intent);
    }
}
