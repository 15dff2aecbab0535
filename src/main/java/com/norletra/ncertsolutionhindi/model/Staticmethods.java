/*
 * Singleton holding one helper that opens OnlinePdfActivity for a chapter, passing the chapter
 * name, the file URL and a pass-mode string as intent extras.
 */
package com.norletra.ncertsolutionhindi.model;

import android.content.Intent;
import android.view.View;

import com.norletra.ncertsolutionhindi.OnlinePdfActivity;
import com.norletra.ncertsolutionhindi.Extras;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Staticmethods {
    public static final Staticmethods INSTANCE = new Staticmethods();

    private Staticmethods() {
    }

    /**
     * The Intrinsics checks throw when view, fileurl or list is null, and list.get throws unless
     * the list is non-empty and position is in range.
     */
    public final void openpdfActvity(View view, int position, String fileurl, ArrayList<ChapterModel> list) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(fileurl, "fileurl");
        Intrinsics.checkNotNullParameter(list, "list");
        Intent intent = new Intent(view.getContext(), OnlinePdfActivity.class);
        Extras.Keys keys = Extras.keys;
        intent.putExtra(keys.chapterNameKey(), list.get(position).getChaptername());
        // The first mode comes from element 0, not the tapped element: "pass" when its isgit is
        // false, otherwise "nopass".
        if (!list.get(0).getIsgit()) {
            intent.putExtra(keys.passKey(), "pass");
        } else {
            intent.putExtra(keys.passKey(), "nopass");
        }
        // putExtra under the same key replaces the earlier value, so a tapped chapter with
        // isNewPas true always sends "newpass", whatever element 0 holds.
        if (list.get(position).isNewPas()) {
            intent.putExtra(keys.passKey(), "newpass");
        }
        intent.putExtra(keys.fileUrlKey(), fileurl);
        view.getContext().startActivity(intent);
    }
}
