/*
 * Drives a screen's photo choice. menu shows a pop-up with camera, gallery and an optional remove
 * item, and the camera and gallery items start activities for a result. The host screen must pass
 * every onActivityResult to resultado. After a capture or a pick, resultado starts the cropper.
 * After the crop, it returns the cropped image's Uri. The camera Uri is kept in a field between
 * tiraFoto and resultado, so the same Foto instance has to handle both calls.
 */
package com.zalletor.mega_ponto.Util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.zalletor.mega_ponto.R;

import java.io.File;
import java.io.IOException;

/**
 * A escolha de foto do editor de batidas e do perfil, como a do cadastro: menu (câmera, galeria,
 * remover), depois o recorte. A tela passa o seu onActivityResult para resultado(), que devolve o
 * Uri file:// do recorte.
 */
public class Foto {
    /**
     * resultado tells the steps apart by requestCode alone, so these two codes must differ from
     * each other and from the cropper's request code.
     */
    public static final int TIRA_FOTO = 36;
    public static final int ABRE_GALERIA = 83;

    private final Activity activity;
    /**
     * O arquivo em que a câmera grava.
     */
    private Uri camera;

    public Foto(Activity activity) {
        this.activity = activity;
    }

    /**
     * Mostra o menu na view; "remover" só quando há foto, e então chama aoRemover.
     */
    public void menu(View view, boolean remover, Runnable aoRemover) {
        MenuBuilder menuBuilder = new MenuBuilder(activity);
        new MenuInflater(activity).inflate(R.menu.popmenu_foto, menuBuilder);
        // The remove item is hidden rather than removed, so when remover is false its branch in
        // the callback is never reached.
        menuBuilder.findItem(R.id.pop_remover_foto).setVisible(remover);
        MenuPopupHelper menuPopupHelper = new MenuPopupHelper(activity, menuBuilder, view);
        // Without forcing, a popup built from MenuBuilder shows its items without their icons.
        menuPopupHelper.setForceShowIcon(true);
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                if (item.getItemId() == R.id.pop_foto) {
                    tiraFoto(view);
                } else if (item.getItemId() == R.id.pop_galeria) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.selecione_uma_imagem)), ABRE_GALERIA);
                } else if (item.getItemId() == R.id.pop_remover_foto) {
                    aoRemover.run();
                } else return false;
                return true;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        menuPopupHelper.show();
    }

    private void tiraFoto(View view) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // An empty temporary file in the cache folder is exposed through the app's
            // FileProvider authority so the camera app can write to it. Its Uri is stored in
            // camera because resultado needs it later to start the crop.
            camera = FileProvider.getUriForFile(activity, "com.zalletor.mega_ponto.fileprovider", File.createTempFile("temp", ".jpg", activity.getCacheDir()));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, camera);
            activity.startActivityForResult(intent, TIRA_FOTO);
        } catch (IOException e) {
            Snackbar.make(view, R.string.erro_tirar_foto, Snackbar.LENGTH_LONG).show();
            Log.e("Foto", "tiraFoto: erro criar arquivo temporario", e);
        }
    }

    /**
     * Depois da câmera ou da galeria abre o recorte; depois do recorte devolve o Uri do arquivo
     * recortado. Nos outros casos devolve null.
     */
    public Uri resultado(int requestCode, int resultCode, Intent data) {
        // Cancel is checked before requestCode, so cancelling any of the three steps, including
        // the crop, shows only a toast and returns null.
        if (resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(activity, R.string.cancelado, Toast.LENGTH_SHORT).show();
        } else if (requestCode == TIRA_FOTO || requestCode == ABRE_GALERIA) {
            // For the camera, the file it wrote is cropped; for the gallery, the Uri from
            // data.getData() is cropped. The cropper is started from the activity, so its result
            // returns to the host's onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity(requestCode == TIRA_FOTO ? camera : data.getData())
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setActivityTitle(activity.getString(R.string.selecione))
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setCropMenuCropButtonTitle(activity.getString(R.string.salvar))
                    .setCropMenuCropButtonIcon(R.drawable.ic_action_add)
                    .start(activity);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Any result other than cancel or the cropper's error code is taken as success, and
            // the cropped file's Uri is returned.
            if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE)
                Toast.makeText(activity, R.string.erro_tirar_foto, Toast.LENGTH_LONG).show();
            else
                return CropImage.getActivityResult(data).getUri();
        }
        // Null is returned after a cancel, a crop error, the camera or gallery step, or any
        // request code not listed above.
        return null;
    }
}
