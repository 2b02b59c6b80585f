/*
 * Feeds a list widget with one row per backup file, showing the file name up to its first dot, the
 * absolute path, and the last-modified time followed by the date. Rows are inflated once from
 * item_backup_layout and then reused. Their three text views are cached in a CustomView holder
 * stored as the view tag, so getView only looks views up for new rows.
 */
package com.zalletor.mega_ponto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalletor.mega_ponto.R;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BackupAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private ArrayList<File> files;

    /**
     * Holder for the row's text views, kept as the row's tag so recycled rows skip findViewById.
     */
    private static class CustomView {
        TextView textNome, textPath, textDataHora;
    }

    public BackupAdapter(Context context, ArrayList<File> files) {
        this.files = files;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CustomView customView = new CustomView();
        View suporte = convertView;

        if (suporte == null) {
            // Passing the parent with false lets the row take the parent's layout params without
            // attaching it to the parent here.
            suporte = mInflater.inflate(R.layout.item_backup_layout, parent, false);
            customView = new CustomView();
            customView.textNome = suporte.findViewById(R.id.item_backup_nome);
            customView.textPath = suporte.findViewById(R.id.item_backup_path);
            customView.textDataHora = suporte.findViewById(R.id.item_backup_data_hora);

            suporte.setTag(customView);
        } else {

            customView = (CustomView) suporte.getTag();
        }

        File file = files.get(position);

        // File.lastModified gives 0 for a missing file, so such a row shows the epoch.
        Date lastModDate = new Date(file.lastModified());

        String dataHora = DateFormat.getTimeInstance(DateFormat.SHORT).format(lastModDate) +" "+
                DateFormat.getDateInstance(DateFormat.SHORT).format(lastModDate);

        String nome = file.getName();

        // A name with no dot makes indexOf return -1, substring throws, and the row shows "Error";
        // "backup.realm" shows "backup".
        try {
            customView.textNome.setText(nome.substring(0, nome.indexOf(".")));
        }catch (Exception e){
            customView.textNome.setText("Error");
        }
        customView.textPath.setText(file.getAbsolutePath());
        customView.textDataHora.setText(dataHora);

        return suporte;
    }
}
