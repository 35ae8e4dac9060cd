/*
 * Builds and starts Intents that share or open local files, share text, open an app-market page
 * and open this app's system settings page. File paths become URIs in one of two ways: on Nougat
 * or later a content URI comes from getVideoContentUri or FileProvider and the receiver is granted
 * read access, while earlier versions use a plain file URI. FileProvider lookups use the authority
 * package name plus .fileprovider, which must match a provider declared in the manifest.
 * shareFile, openFile(Context, File, String), goAppShop and toSelfSetting catch failures and show
 * a toast, while openExternalFile and openFile(String, String, Activity) let exceptions reach the
 * caller.
 */
package com.hd.common.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.garrobex.common.utils.ToastExtKt;

import java.io.File;

public class IntentUtils {

	public static final String TYPE_IMAGE = "image/*";
	public static final String TYPE_VIDEO = "video/*";
	public static final String TYPE_AUDIO = "audio/*";

	/**
	 * 分享文件
	 * @param context
	 * @param path
	 * @param type 文件类型 TYPE_IMAGE(图片) TYPE_VIDEO(视频) TYPE_AUDIO(音频)
	 */
	public static void shareFile(Context context, String path, String type) {
		// An empty or null MIME type aborts with a failure toast before any Intent is built.
		if (TextUtils.isEmpty(type)) {
			ToastExtKt.showToast(context,"分享失败!");
			return;
		}
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			Uri uri;
			if (AndroidUtil.isNougatOrLater()) {
				uri = getVideoContentUri(context,path);
				// The receiving app reads through a content URI it does not own, so it needs this
				// read grant.
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			} else {
				File file = new File(path);
				uri = Uri.fromFile(file);
			}
			intent.putExtra(Intent.EXTRA_STREAM, uri);
			intent.setType(type);
			Intent openChooser = Intent.createChooser(intent, "分享到...");
			// Availability is checked on the inner SEND intent; if no app can receive it, nothing
			// is started and no toast is shown.
			if (intent.resolveActivity(context.getPackageManager()) != null) {
				context.startActivity(openChooser);
			}
		} catch (Exception e) {
			ToastExtKt.showToast(context,"分享失败!");
		}
	}

	/**
	 * 根据文件打开
	 * @param context
	 * @param file
	 * @param type 根据TYPE_IMAGE(图片) TYPE_VIDEO(视频) TYPE_AUDIO(音频)
	 */
	public static void openFile(Context context, File file, String type) {
		if (TextUtils.isEmpty(type)) {
			ToastExtKt.showToast(context,"打开失败!");
			return;
		}
		try {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			// setFlags replaces all flags, so it must run before the read-permission flag is
			// added. NEW_TASK lets a non-Activity context start the activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Uri uri;
			if (AndroidUtil.isNougatOrLater()) {
				uri = getVideoContentUri(context,file.getPath());
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			} else {
				uri = Uri.fromFile(file);
			}
			intent.setDataAndType(uri, type);
			context.startActivity(intent);
		} catch (Exception e) {
			ToastExtKt.showToast(context,"打开失败!");
		}
	}


    public static Uri getVideoContentUri(Context context, String path) {
        // Queries the MediaStore files table for a row whose DATA column equals the exact path
        // and, if one is found, appends its _ID to the table URI.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Files.getContentUri("external"), new String[] { MediaStore.Files.FileColumns._ID },
                MediaStore.Files.FileColumns.DATA + "=?", new String[] { path }, null);
        Uri url = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                url = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), "" + id);
            }
            cursor.close();
        }
        // If no row matches, a new row is inserted for the path; any insert failure is swallowed
        // so the FileProvider fallback runs.
        if (url == null) {
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Files.FileColumns.DATA, path);
                url = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
            } catch (Exception ignored) {

            }
        }
        if (url == null) {
            // Last resort; FileProvider throws IllegalArgumentException if the path lies outside
            // the provider's configured paths.
            url = FileProvider.getUriForFile(context,context.getPackageName()+".fileprovider", new File(path));
        }
        return url;
    }

    /**
	 * 到应用市场
	 * @param context
	 * @param appId 应用id
	 */
	public static void goAppShop(Context context, String appId,String packageName) {
		if (TextUtils.isEmpty(appId)) {
			return;
		}
		try {
			// appId is the store listing's package id. A non-empty packageName restricts the
			// Intent to that store app.
			Uri uri = Uri.parse("market://details?id=" + appId);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			if (!TextUtils.isEmpty(packageName)) {
				intent.setPackage(packageName);
			}
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e1) {
			// Any failure to start the activity shows the no-market toast.
			ToastExtKt.showToast(context,"您的手机没有安装Android应用市场!");
		}
	}
	
	/**
	 * 分享文字
	 * @param context
	 * @param txt
	 */
	public static void shareText(Context context, String txt) {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("text/*");
		sendIntent.putExtra(Intent.EXTRA_TEXT, txt);
		// Unlike shareFile, a missing receiver here is reported with a toast.
		if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
			context.startActivity(Intent.createChooser(sendIntent, "分享到"));
		} else {
			ToastExtKt.showToast(context,"无法分享!");
		}
	}

	/**
	 * 根据type打开本地文件
	 * @param path 本地路径
	 * @param type 根据TYPE_IMAGE(图片) TYPE_VIDEO(视频) TYPE_AUDIO(音频)
	 */
	public static void openExternalFile(String path, String type, Activity activity) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Uri uri;
		File file = new File(path);
		if (AndroidUtil.isNougatOrLater()) {
			// There is no type check or try block here, so a missing viewer app throws
			// ActivityNotFoundException to the caller. The MediaStore lookup goes through the
			// application context.
			uri = getVideoContentUri(activity.getApplication(),file.getPath());
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			uri = Uri.fromFile(file);
		}
		intent.setDataAndType(uri, type);
		activity.startActivity(intent);
	}

	/**
	 * type : TYPE_IMAGE， TYPE_AUDIO，TYPE_VIDEO
	 */
	public static void openFile(String path, String type, Activity activity) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Uri uri;
		File file = new File(path);
		if (AndroidUtil.isNougatOrLater()) {
			// Goes straight to FileProvider without the MediaStore lookup used by the other open
			// methods.
			uri = FileProvider.getUriForFile(activity.getApplication(), activity.getPackageName()+".fileprovider", file);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			uri = Uri.fromFile(file);
		}
		intent.setDataAndType(uri, type);
		activity.startActivity(intent);
	}

	//进入设置中心
	public static void toSelfSetting(Context context) {
		try {
			Intent localIntent = new Intent();
			localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
			// A package: URI naming this app selects its details page in system settings.
			localIntent.setData(Uri.fromParts("package",context.getPackageName(), null));
			context.startActivity(localIntent);
		} catch (Exception e) {
			ToastExtKt.showToast(context,"打开失败!");
		}
	}
}
