// Stand-in for Android Image Cropper's CropImageActivity: crops the picture of the
// CROP_IMAGE_EXTRA_SOURCE uri to the largest centred part of the asked aspect ratio (the whole
// picture without one), saves it as a PNG in the app's cache and hands its uri back in a
// CropImage.ActivityResult; a picture that can't be read ends with the error and RESULT_CANCELED.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        int aspectX = intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
        int aspectY = intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
        Bitmap picture = null;
        Exception error = null;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            picture = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            error = e;
        }
        if (picture == null) {
            CropImage.ActivityResult result = new CropImage.ActivityResult(source, null,
                    error != null ? error : new IOException("not a picture: " + source), null, null, null, 0, 1);
            setResult(RESULT_CANCELED, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
            finish();
            return;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            width = Math.min(width, picture.getHeight() * aspectX / aspectY);
            height = width * aspectY / aspectX;
        }
        Rect crop = new Rect((picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, 0, 0);
        crop.right = crop.left + width;
        crop.bottom = crop.top + height;
        Bitmap cropped = Bitmap.createBitmap(picture, crop.left, crop.top, width, height);
        File file = new File(getCacheDir(), "cropped.png");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        CropImage.ActivityResult result = new CropImage.ActivityResult(source, Uri.fromFile(file), null, null, crop,
                new Rect(0, 0, picture.getWidth(), picture.getHeight()), 0, 1);
        setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
        finish();
    }
}
