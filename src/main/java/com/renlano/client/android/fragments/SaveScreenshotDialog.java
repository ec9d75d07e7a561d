/*
 * Shows a captured bitmap in a dialog and lets the user share it or save it to the album. Sharing
 * encodes the bitmap to JPEG once, writes it to a file in the app's files directory and reuses the
 * resulting Uri on later taps. Saving first needs WRITE_EXTERNAL_STORAGE: with the grant the save
 * task runs at once, otherwise a runtime request is made and the result callback starts the same
 * task. The caller must assign screenshot before the view is created, since onCreateView hands it
 * straight to the ImageView.
 */
package com.renlano.client.android.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.MapFactory;
import unnamed.TaskRunner3;

public class SaveScreenshotDialog extends AppServiceDialogFragment
		implements OnClickListener {

	public Bitmap screenshot;
	public byte[] screenshotBytes;
	public ImageView screenshotView;
	public ImageButton saveToAlbumButton;
	public TaskRunner3 saveTask;
	public Uri shareUri;
	public final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"-ddMMyy-kkmmss-SSS", Locale.US);

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The style must be set before super.onCreate so that it applies to the dialog the
		// fragment builds.
		setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View result = inflater.inflate(R.layout.save_screenshot_dialog,
				container, false);
		getDialog().setTitle(R.string.save_screenshot_dialog_title);

		screenshotView = (ImageView) result.findViewById(R.id.screenshot);
		screenshotView.setImageBitmap(screenshot);
		View share = result.findViewById(R.id.share);
		if (share != null) {
			share.setOnClickListener(this);
		}
		View saveToAlbum = result.findViewById(R.id.saveToAlbum);
		if (saveToAlbum != null) {
			saveToAlbum.setOnClickListener(this);
		}
		// The cast runs after the null check, so a layout without this button leaves
		// saveToAlbumButton null rather than failing here.
		saveToAlbumButton = (ImageButton) saveToAlbum;
		View btnCancel = result.findViewById(R.id.btn_cancel);
		if (btnCancel != null) {
			btnCancel.setOnClickListener(this);
		}
		// Only the cancel button or back closes the dialog; a stray touch outside it does not.
		getDialog().setCanceledOnTouchOutside(false);
		return result;
	}

	@Override
	public final void onClick(View v) {
		int id = v.getId();
		final Activity activity = getActivity();
		if (id == R.id.saveToAlbum) {
			// A fresh task is built on each tap and kept in the field, because the permission
			// callback needs the same task once the grant arrives.
			this.saveTask = new TaskRunner3(27, this, activity);
			if (MapFactory.checkSelfPermission(activity,
					Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				AppUtils.runCheckExternalStorageTask(this.saveTask);
			}
			else {
				// Runtime permission requests exist only from API 23; below that, a missing grant
				// leads to no request and no save.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					// Request code 10 is the value onRequestPermissionsResult checks to recognise
					// this request.
					requestPermissions(
							new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 10);
				}
			}
		}
		else if (id == R.id.btn_cancel) {
			dismiss();
		}
		else if (id == R.id.share) {
			// The file is written only on the first share; later shares reuse the cached Uri and
			// do not encode again.
			if (shareUri == null) {
				byte[] jpegBytes = getJpegBytes();
				File shareFile = new File(activity.getFilesDir(),
						"table_screenshot.jpg");
				shareUri = AppUtils.writeShareFile(activity, shareFile,
						jpegBytes);
			}
			AppUtils.startShareImageActivity(activity, shareUri,
					getString(R.string.save_screenshot_dialog_share_title),
					getString(R.string.save_screenshot_dialog_share_subject),
					getString(R.string.save_screenshot_dialog_share_text));
		}
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		if (requestCode == 10) {
			// Only one permission was requested, so exactly one result is expected; a denial or an
			// empty result, as on a cancelled prompt, runs nothing.
			if ((grantResults.length == 1)
					&& (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
				AppUtils.runCheckExternalStorageTask(this.saveTask);
			}
		}
		else {
			super.onRequestPermissionsResult(requestCode, permissions,
					grantResults);
		}
	}

	public final byte[] getJpegBytes() {
		// The encoded bytes are cached, so compression happens at most once; with no bitmap this
		// returns null.
		if ((screenshotBytes == null) && (screenshot != null)) {
			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				// Quality 100 is the highest JPEG setting, so the file size is traded for image
				// fidelity.
				screenshot.compress(CompressFormat.JPEG, 100, bytes);
				bytes.flush();
				bytes.close();
				screenshotBytes = bytes.toByteArray();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return screenshotBytes;
	}
}
