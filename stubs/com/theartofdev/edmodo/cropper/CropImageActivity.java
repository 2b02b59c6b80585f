// Stand-in for android-image-cropper's CropImageActivity (com.theartofdev.edmodo:android-image-cropper), which is
// not served here: shows the image in the served com.edmodo.cropper.CropImageView (layout activity_cropper),
// crops the chosen rectangle, writes it as a JPEG in the cache dir and returns its file Uri (see CropImage).
// Cancel returns RESULT_CANCELED; an image that cannot be read or written returns the error code.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.zalletor.mega_ponto.databinding.ActivityCropperBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Reads every option once in onCreate, with the guidelines defaulting to ON_TOUCH, and decodes the
 * source at full size, unlike the library, which samples large images down. Each press of rotate
 * turns the image 90 degrees. Confirm writes a new cropped*.jpg at JPEG quality 90, and any
 * failure there returns the error code.
 */
public class CropImageActivity extends AppCompatActivity {

    private ActivityCropperBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCropperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        if (intent.hasExtra(CropImage.EXTRA_TITLE)) {
            setTitle(intent.getCharSequenceExtra(CropImage.EXTRA_TITLE));
        }
        if (intent.hasExtra(CropImage.EXTRA_BUTTON_TITLE)) {
            binding.cropConfirmar.setText(intent.getCharSequenceExtra(CropImage.EXTRA_BUTTON_TITLE));
        }
        binding.cropConfirmar.setCompoundDrawablesWithIntrinsicBounds(
                intent.getIntExtra(CropImage.EXTRA_BUTTON_ICON, 0), 0, 0, 0);
        binding.cropImage.setGuidelines(intent.getIntExtra(CropImage.EXTRA_GUIDELINES,
                CropImageView.Guidelines.ON_TOUCH.ordinal()));

        Uri origem = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        Bitmap imagem = null;
        try (InputStream in = getContentResolver().openInputStream(origem)) {
            imagem = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("CropImageActivity", "Erro ao ler " + origem, e);
        }
        if (imagem == null) {
            erro();
            return;
        }
        binding.cropImage.setImageBitmap(imagem);

        binding.cropGira.setOnClickListener(v -> binding.cropImage.rotateImage(90));
        binding.cropCancelar.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.cropConfirmar.setOnClickListener(v -> recorta());
    }

    private void recorta() {
        try {
            File arquivo = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (FileOutputStream out = new FileOutputStream(arquivo)) {
                binding.cropImage.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(arquivo)));
            finish();
        } catch (Exception e) {
            Log.e("CropImageActivity", "Erro ao recortar", e);
            erro();
        }
    }

    private void erro() {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
        finish();
    }
}
