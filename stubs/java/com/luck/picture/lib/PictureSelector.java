/*
 * Stand-in for PictureSelector's entry point. The picking is left to the device: forResult starts the
 * system's own intent (ACTION_GET_CONTENT for the chosen kind of media, ACTION_IMAGE_CAPTURE for the
 * camera) with the caller's request code, and obtainMultipleResult reads the answer back.
 *
 * Test hook: a result Intent may carry an ArrayList<String> of file paths under the extra
 * EXTRA_RESULT_PATHS ("extra_result_paths", putStringArrayListExtra); each path becomes one LocalMedia,
 * before the result's ClipData items (or, without ClipData, its data Uri). A camera that answers with
 * no Uri (only a preview bitmap) gives an empty list.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    public static final String EXTRA_RESULT_PATHS = "extra_result_paths";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /** The picked files of a result Intent; an empty list (never null) when there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_PATHS);
        if (paths != null) {
            for (String path : paths) {
                list.add(new LocalMedia(path, mimeType(path, data.getType())));
            }
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addUri(list, clip.getItemAt(i).getUri(), data.getType());
            }
        } else {
            addUri(list, data.getData(), data.getType());
        }
        return list;
    }

    /** A file Uri gives its path; any other Uri is kept as its text. */
    private static void addUri(List<LocalMedia> list, Uri uri, String type) {
        if (uri == null) {
            return;
        }
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        list.add(new LocalMedia(path, mimeType(path, type)));
    }

    /** The result's own type when it is exact, else the type named by the file's extension. */
    private static String mimeType(String path, String type) {
        if (type != null && !type.contains("*")) {
            return type;
        }
        String guessed = URLConnection.guessContentTypeFromName(path);
        return guessed != null ? guessed : "application/octet-stream";
    }
}
